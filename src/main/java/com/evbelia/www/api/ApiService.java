/*
 * Declares the Retrofit contract for the app's HTTP calls. String constants hold endpoint paths,
 * and each annotated method turns its arguments into one request whose converted response arrives
 * through an RxJava Observable. Most methods POST to SERVICE_URL plus a path constant. They put
 * the caller's token into an Authorization header and send every other argument as a URL query
 * parameter. A few send a JSON body, form fields or a multipart part instead, and a handful target
 * a caller-supplied URL, an external host or a path relative to the Retrofit base URL. No state
 * lives here: Retrofit reads the annotations when it builds the implementation, and each call is
 * built only from its own arguments.
 */
package com.evbelia.www.api;

import com.evbelia.www.model.entity.AddStudyAbnormalRecordsBean;
import com.evbelia.www.model.entity.GetAccessToken;
import com.evbelia.www.model.entity.GetTicket;
import com.evbelia.www.model.entity.NewsDetail;
import com.evbelia.www.model.entity.SetNavid;
import com.evbelia.www.model.entity.SinglesAnswer;
import com.evbelia.www.model.entity.VideoModel;
import com.evbelia.www.model.response.CommentResponse;
import com.evbelia.www.model.response.NewsResponse;
import com.evbelia.www.model.response.ResultResponse;
import com.evbelia.www.model.response.VideoPathResponse;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit builds its proxy from an interface. Every field declared in it is implicitly public
 * static final. That makes an expression such as SERVICE_URL + LOGIN a compile-time constant, and
 * only constants like that are allowed as annotation values. Renaming or re-valuing a constant
 * therefore changes every method annotated with it at compile time.
 */
public interface ApiService {

    /**
     *   RETROFIT CONFIG
     */
    /** SERVICE URL*/
    public static final String SERVICE_URL = "https://app.edu-platform.example/";
    /** NEWS URL*/
    String GET_COMMENT_LIST = "article/v2/tab_comments/";



    /**
     *  LOGIN
     */
    /** 注册*/
    String REGISTER = "user/reg";
    /** 登录*/
    String LOGIN = "user/login";
    /** 小鹅通直播登录*/
    String XIAOETONGLOGIN = "user/liveLogin";
    /** 重置密码*/
    String RESETPASSOWRD ="user/resetPassword";
    /** 获取注册验证码*/
    String GET_REGISTER_CODE = "app/user/code";
    /** 绑定学员*/
    String USERBINDSTUDENT = "user/bindStudent";



    /**
     *  USER
     */
    /** 获取用户信息*/
    String USERINFO ="user/info";
    /** 修改用户信息*/
    String USERUPDATE = "user/update";
    /** 上传文件*/
    String UPLOAD = "user/upload";
    /** 积分明细*/
    String POINT_LIST = "user/pointList";
    /** 获取我的分类*/
    String USER_NAV = "user/nav";
    /** 阅读记录*/
    String USER_READ = "user/read";


    /**
     *  意见反馈
     */
    /** 意见反馈*/
    String FEEDBACK = "user/feedback";



    /** 修改我的分类*/
    String USER_SETNAV= "user/setNav";
    /** 修改用户信息*/
    String USER_UPDATE ="user/update";
    /** 获取全部分类*/
    String USER_ALLNAV = "user/allNav";
    /** 我的收藏*/
    String FAVORITELIST = "user/favoriteList";
    /** 分享APP*/
    String USERSHARE = "user/share";


    /**
     *  班级
     */
    /** 获取可以选择的班级列表接口*/
    String CLASSESLIST = "classes/list";
    /** 详情*/
    String CLASSDETAIL = "classes/detailContainAddressBook";



    /**
     *  问卷调查
     */
    /** 问卷调查列表*/
    String QUESTIONNAIRELIST = "questionnaire/list";
    /** 问卷调查列表明细*/
    String QUESTIONNAIREDETAIL = "questionnaire/detail";
    /** 问卷调查开始*/
    String QUESTIONNAIRESTART = "questionnaire/start";
    /** 问卷调查答案*/
    String QUESTIONNAIREANSWER ="questionnaire/answer";
    /** 问卷调查结束*/
    String QUESTIONNAIREEND = "questionnaire/end";
    /** 问卷题目详情*/
    String QUESTIONDETAIL = "questionnaire/questionDetail";


    /**
     *  公司信息
     */
    /** 获取常用数据字典接口*/
    String DICT = "app/cooperation/dict";
    /** 校验公司是否存在*/
    String CHECKCOMPANY = "app/cooperation/checkCompany";
    /** 提交公司信息*/
    String ADD = "app/cooperation/add";
    /** 历史记录*/
    String HISTORY = "app/cooperation/history";
    /** 读取*/
    String READ= "app/cooperation/read";
    /** 登记接口*/
    String STAY_DG_REGISTERADD = "app/stay_dg_register/add";


    /**
     *  奖学金
     */
    /** 查询当天领取状态*/
    String CHECKTODAYRECEIVESTATUS = "app/scholarship/checkTodayReceiveStatus";
    /** 领取奖学金*/
    String RECEIVESCHOLARSHIP = "app/scholarship/receiveScholarship";
    /** 获取奖学金说明图片*/
    String GETSCHOLARSHIPDESCIMG = "app/scholarship/getScholarshipDescImg";



    /**
     *  分享图
     */
    String app_share_img = "app_share_img/list";


    /**
     *  首页广告
     */
    String AD = "app_index_ad/ad";


    /**
     *  活动课程
     */

    /** 添加申请报名接口  */
    String APPLY ="/app/activity_course/apply";
    /** 查询奖学金余额和活动课程接口 */
    String GETSCHOLARSHIPBALANCEANDCOURSE = "app/activity_course/getScholarshipBalanceAndCourse";
    /**  根据课程 id 获取课程详情接口  */
    String GETDETAIL = "app/activity_course/getDetail";
    /**  获取课程列表接口  */
    String GETCOURSELIST = "/app/activity_course/getCourseList";
    /**  获取验证码*/
    String GETCATCHA = "app/user/getCatcha";

    /**
     *  导航
     */

    /** 首页头条*/
    String HEADLINE = "nav/headline";
    /** 搜索课程接口 */
    String SEARCHCOURSE = "nav/searchCourse";
    /** 根据${code}获取分类接口*/
    String GETNAVCATEGORY = "app/nav/getNavCategory";


    /**
     *  活动
     */
    /** 根据导航获取活动列表接口*/
    String CAMPAIGNLIST = "campaign/list";
    /** 活动详情*/
    String CAMPAIGNDETAIL = "campaign/detail";
    /** 优惠活动列表接口*/
    String PROMOTIONLIST = "promotion/list";
    /** 优惠活动详情接口*/
    String PROMOTIONDETAIL = "promotion/detail";


    /**
     *  评论
     */

    /**  评论提交接口 */
    String ORDERCOMMENT = "order/comment";
    /**  查看评论接口 */
    String COMMENTLIST = "comment/list";
    /**  添加收藏接口 */
    String USERFAVORITE = "user/favorite";


    /**
     *   Video接口
     */

    /** 添加学习异常记录 */
    String ADDSTUDYABNORMALRECORDS = "/app/video/addStudyAbnormalRecords";
    /** 视频观看记录列表*/
    String VIDEOLIST = "video/list";
    /** 添加视频观看记录*/
    String video_add = "video/add";
    /** 删除视频观看记录 */
    String VIDEOREMOVE = "video/remove";
    /** 更新学习记录 */
    String UPDATESTUDYRECORD = "/app/user/updateStudyRecord";
    /**  点击统计接口*/
    String AD_CLICK_RECORDS = "/app/ad_click_records/add";
    /**  课程广告接口*/
    String COURSEAD = "/app/course/ad";
    /**  课程超时弹窗接口*/
    String OVERALERT = "app/course/overAlert";
    /** 获取系统开关接口 */
    String GETSYSTEMSWITCH = "/app/system/getSystemSwitch";
    /** APP更新 */
    String latestVersion = "system/latestVersion";
    /**  广告比例接口*/
    String ADRATIO = "/app/system/adRatio";


    /**
     *  课程公共
     */

    /** 课程列表 */
    String COURSELIST = "course/list";
    /** 签到 */
    String COURSESIGN = "course/courseSign";
    /** 签到记录*/
    String SIGNRECORDS = "course/courseSignRecords";
    /** 线上公开详情*/
    String COURSEONLINEDETAIL = "course/onlineDetail";
    /** 线下面授详情*/
    String OFFLINEDETAIL = "course/offlineDetail";
    /** 线上课程列表*/
    String COURSEONLINELIST = "course/onlineList";
    /** 线下课程列表*/
    String COURSEOFFLINELIST = "course/offlineList";






    /**
     *  日程
     */
    /** 今日打卡 */
    String SHANGKE_DAKA_LIST = "schedule/today";
    /** 日程列表*/
    String SCHEDULE_LIST = "schedule/list";
    /** 根据日期获取日程接口 */
    String SCHEDULEDAILY ="schedule/daily";
    /** 日程签到 */
    String SCHEDULESIGN = "schedule/sign";
    /** 新增请假申请 */
    String LEAVEADD = "leave/add";
    /** 获取人脸识别签名 */
    String GETFACESIGN = "/app/user/getFaceSign";
    /** 获取地址详细信息 */
    String GETAREADETAIL = "/app/user/getAreaDetail";
    /** 修改App账号状态(注销) */
    String CANCELLATION = "/app/user/cancellation";
    /** APP签到信息 */
    String appSign ="/app/system/appSign";
    /** 更新设备Token */
    String UPDATEDEVICETOKEN = "app/user/updateDeviceToken";
    /** 更新停留记录 */
    String UPDATESTAYRECORD = "app/user/updateStayRecord";


    /**
     *  第三方账号
     */
    /** 第三方账号登录 */
    String USERCONNECT = "user/connectLogin";


    /**
     *  聊天
     */
    /** 聊天 */
    String CHATROBOTLINK = "system/chatRobotLink";
    /** 获取学校列表接口*/
    String SCHOOLLIST = "school/list";


    /**
     *  消息接口
     */
    /** 消息分类*/
    String MESSAGECATEGORY = "message/category";
    /** 消息列表*/
    String MESSAGELIST = "message/list";
    /** 消息已读*/
    String MESSAGEREADED = "message/readed";
    /** 读取未读消息数量 */
    String UNREADMESSAGECOUNT = "message/unreadMessageCount";


    /**
     *  教师接口
     */
    /** 根据导航ID获取所有教师API地址（使用简介）*/
    String TEACHERLIST = "teacher/list";
    /** 教师详情*/
    String TEACHERDETAIL = "teacher/detail";
    /** 用户教师列表*/
    String TEACHER_LIST = "user/teacherList";


    /**
     *  导航接口
     */

    /** 学校详情*/
    String SCHOOLDETAIL = "school/detail";
    /** 顶部Banner广告*/
    String NAVAD = "nav/ad";
    /** 导航分类*/
    String NAVCATEGORY = "nav/category";
    /** 热门离线课程*/
    String NAVHOTOFFLINECOURSE = "nav/hotOfflineCourse";
    /** 热门线上课程*/
    String NAVHOTONLINECOURSE = "nav/hotOnlineCourse";
    /** 热门文章*/
    String NAVHOTARTICLE = "nav/hotArticle";
    /** 热门活动*/
    String NAVHOTCAMPAIGN = "nav/hotCampaign";
    /** 热门下载*/
    String NAVHOTDOWNLOAD = "nav/hotDownload";
    /** 相关老师*/
    String NAVTEACHER = "nav/teacher";
    /** 小鹅通直播列表*/
    String GETLIVELISTURL = "system/getLiveListUrl";



    /**
     *  考试
     */
    /** 答题详情接口*/
    String QUESTION_DETAIL = "/test/questionDetail";
    /** 成绩详情接口*/
    String SCORE_DETAIL = "score/detail";
    /** 成绩列表接口*/
    String SCORE_LIST = "score/list";
    /** 获取测试详情接口*/
    String TESTDETAIL = "test/testDetail";
    /** 获取考试列表接口*/
    String TEST_LIST = "test/list";
    /** 考试开始接口*/
    String TEST_START = "test/start";



    /**
     *  Coupon
     */
    /** 获取可领取优惠券列表接口*/
    String GETTABLIST = "coupon/gettableList";
    /** 优惠券列表接口*/
    String COUPON_LIST = "coupon/list";
    /** 优惠券领取接口*/
    String getCoupon = "coupon/getCoupon";



    /**
     *  请假
     */
    /** 请假列表*/
    String LEAVELIST = "leave/list";
    /** 请假详情*/
    String LEAVE_DETAIL = "leave/detail";
    /** 获取请假相应参数*/
    String GETADDPARAM = "leave/getAddParam";
    /** 删除请假信息*/
    String leave_remove = "leave/remove";



    /**
     *  答题
     */
    /** 查询测/考试题详情接口，用于答题卡*/
    String ALL_SUBJECT = "test/detail";
    /** 提交答案卡*/
    String ANSWER = "test/answer";


    //人脸识别
    String GETACCESSTOKEN = "https://idasc.webank.com/api/oauth2/access_token";
    String GETTICKET = "https://idasc.webank.com/api/oauth2/api_ticket";

    /**
     * These exam paths back answerList, answerEnd, answerStart, answerDetail and answerRemark.
     * START holds the same path as TEST_START, and answerStart and testStart both send a single
     * test_id query. So those two methods produce identical requests.
     */
    String ANSWER_LIST = "test/answerList";
    String END = "test/end";
    String START = "test/start";
    String ARTICLEDETAIL = "article/detail";
    String ANSWER_DETAIL = "test/answerDetail";
    String REMARK = "test/remark";
    String CORRECT = "question/correct";
    /**
     * COURSE_LIST (order/courseList) and COURSELIST (course/list) differ only by an underscore,
     * yet they name different endpoints. The two courseList overloads choose between them purely
     * by argument count, so picking the wrong overload silently hits the other path.
     */
    String COURSE_LIST = "order/courseList";
    String COURSE_SET_LIST = "user/courseSetList";


    String ARTICLECATEGORY = "article/category";
    String DOWNLOADDETAIL = "download/detail";
    String DOWNLOADLIST = "order/downloadList";
    /**
     * DOWNLOADLIST1 points at download/list and backs downloadlist. DOWNLOADLIST points at
     * order/downloadList and backs downloadList. The two method names differ only in the case of
     * one letter.
     */
    String DOWNLOADLIST1 = "download/list";
    String ORDERCREATE = "order/create";
    String ORDERPAY = "order/pay";
    String ORDER_LIST = "order/list";
    /**
     * RTICLELIST is the path that articleList posts to; the name is used as it stands everywhere
     * it appears.
     */
    String RTICLELIST = "article/list";
    String USERDIPLOMALIST = "user/onlineDiplomaList";
    String USERDICT = "user/dict";
    String SYSTEMABOUTUS = "system/aboutUs";
    String USERAGREEMENT = "system/userAgreement";
    /**
     * YSAGREEMENT, USERAGREEMENT and SYSTEMABOUTUS each back a header-only call: yinsiAgreement,
     * userAgreement and aboutUs respectively.
     */
    String YSAGREEMENT = "system/privacyAgreement";
    String DORMITORYPAY = "dormitory/pay";
    String FEELIST = "dormitory/feeList";
    String FEEDESCRIPTION = "dormitory/feeDescription";

    String GET_ARTICLE_LIST = "api/news/feed/v62/?refer=1&count=20&loc_mode=4&device_id=34960436458&iid=13136511752";


    /*-----------------------retrofit的网络请求定义分割线------------------------------*/

    @GET(GET_ARTICLE_LIST)
    Observable<NewsResponse> getNewsList(@Query("category") String type, @Query("min_behot_time") long behot_time, @Query("last_refresh_sub_entrance_interval") long refresh_interval);

    @GET()
    Observable<ResultResponse<NewsDetail>> getNewsDetail(@Url String url);

    /**
     * This works the same way as getNewsDetail: the caller supplies the full target URL, and only
     * the response type differs (ResultResponse<VideoModel>).
     */
    @GET()
    Observable<ResultResponse<VideoModel>> getVideoData(@Url String url);

    /**
     * This relative path resolves against the base URL. All four query values are Strings, so a
     * null offset or count is dropped from the URL instead of being sent empty. For example,
     * getComment("g", "i", null, "20") yields ?group_id=g&item_id=i&count=20.
     */
    @GET("article/v2/tab_comments/")
    Observable<CommentResponse> getComment(@Query("group_id") String group_id, @Query("item_id") String item_id, @Query("offset") String offset, @Query("count") String count);

    /**
     * Every call sends the same three fixed headers from this annotation. The target is an
     * absolute URL on another host, so SERVICE_URL and the base URL play no part. The page url and
     * hash travel as query parameters; no body parameter is declared.
     */
    @Headers({
            "Content-Type:application/x-www-form-urlencoded; charset=UTF-8",
            "Cookie:PHPSESSIID=SESSION_ID_PLACEHOLDER; _ga=GA1.2.646236375.1499951727; _gid=GA1.2.951962968.1507171739; Hm_lvt_e0a6a4397bcb500e807c5228d70253c8=1507174305;Hm_lpvt_e0a6a4397bcb500e807c5228d70253c8=1507174305; _gat=1",
            "Origin:http://toutiao.iiilab.com"
    })
    @POST("https://www.parsevideo.com/api.php")
    Observable<VideoPathResponse> parseVideo(@Query("url") String url, @Query("hash") String vid);

    /**
     * This fetches whatever URL the caller gives and delivers the raw response body as a String
     * rather than a mapped model. Any parsing is left to the subscriber.
     */
    @GET()
    Observable<String> getVideoHtml(@Url String url);

    /** 获取人脸识别Token */
    @GET(GETACCESSTOKEN)
    Observable<GetAccessToken> getAccessToken(@Query("app_id") String app_id,
                                              @Query("secret") String secret,
                                              @Query("grant_type") String grant_type,
                                              @Query("version") String version);
    /** 获取人脸识别Ticket */
    @GET(GETTICKET)
    Observable<GetTicket> getTicket(@Query("app_id") String app_id,
                                    @Query("access_token") String access_token,
                                    @Query("type") String type,
                                    @Query("version") String version,
                                    @Query("user_id") String user_id);



    /**
     * From here on, most requests use SERVICE_URL + path. That is an absolute URL, so Retrofit
     * uses it exactly as written for these calls. The Authorization value goes out as the caller
     * passes it; a null value makes Retrofit omit the header entirely rather than send it empty.
     */
    @POST(SERVICE_URL + SHANGKE_DAKA_LIST)
    Observable<String> shangkeDakaList(@Header("Authorization") String authorization);
    /**
     * The date is the only query value and is a String. A null date is left out of the URL, and
     * the server receives just the header.
     */
    @POST(SERVICE_URL + SCHEDULEDAILY)
    Observable<String> scheduleDaily(@Header("Authorization") String authorization,@Query("date") String date);
    /**
     * Query parameters are appended in parameter order. For example, scheduleList(token, "1", 2,
     * 10) becomes POST …/schedule/list?type=1&page_num=2&page_size=10. The int paging values are
     * always present because primitives cannot be null.
     */
    @POST(SERVICE_URL + SCHEDULE_LIST)
    Observable<String> scheduleList(@Header("Authorization") String authorization, @Query("type") String type, @Query("page_num") int page_num, @Query("page_size") int page_size);

    /**
     * The type is an int and is therefore always sent. lng and lat are Strings, so passing null
     * for either drops that coordinate from the query instead of sending an empty value.
     */
    @POST(SERVICE_URL + SCHEDULESIGN)
    Observable<String> scheduleSign(@Header("Authorization") String authorization,
                                    @Query("schedule_id") String schedule_id,
                                    @Query("type") int type,
                                    @Query("lng") String lng,
                                    @Query("lat") String lat);


    // 根据导航ID获取所有教师API地址（使用简介）
    @POST(SERVICE_URL + TEACHERLIST)
    Observable<String> teacherList(@Header("Authorization") String authorization, @Query("school_id") String school_id, @Query("nav_id") String nav_id, @Query("name") String name, @Query("page_num") int page_num, @Query("page_size") int page_size);



    // 获取用户信息
    @POST(SERVICE_URL + USERINFO)
    Observable<String> userInfo(@Header("Authorization") String authorization);

    // 修改用户信息
    @POST(SERVICE_URL + USERUPDATE)
    Observable<String> userUpdate(@Header("Authorization") String authorization, @Query("id") String id, @Query("avatar_id") String avatar_id, @Query("nick_name") String nick_name, @Query("name") String name, @Query("gender") int gender, @Query("birthday") String birthday, @Query("degree") int degree, @Query("industry") int industry, @Query("position") String position, @Query("id_card") String id_card,
                                  @Query("work_company") String work_company, @Query("census_register_location") int census_register_location, @Query("nation") String nation, @Query("work_location") String work_location);


    @POST(SERVICE_URL + UPLOAD)
    @Multipart
    Observable<String> upload(@Header("Authorization") String authorization, @Part MultipartBody.Part file);

    /**
     * This overload shares the path of the longer userUpdate but types gender, degree and industry
     * as Strings. Passing null for them leaves those fields out of the query. The int-typed
     * overload always sends them, even as 0.
     */
    @POST(SERVICE_URL + USERUPDATE)
    Observable<String> userUpdate(@Header("Authorization") String authorization,
                                  @Query("id") String id,
                                  @Query("avatar_id") String avatar_id,
                                  @Query("nick_name") String nick_name,
                                  @Query("name") String name,
                                  @Query("gender") String gender,
                                  @Query("birthday") String birthday,
                                  @Query("degree") String degree,
                                  @Query("industry") String industry,
                                  @Query("position") String position);

    /**
     * This is a paged list. page_num and page_size are ints, so both always reach the server
     * exactly as given, including 0 or negative values.
     */
    @POST(SERVICE_URL + QUESTIONNAIRELIST)
    Observable<String> questionnaireList(@Header("Authorization") String authorization, @Query("page_num") int page_num, @Query("page_size") int page_size);

    /**
     * The questionnaire detail is looked up by answer_id, not by questionnaire id.
     */
    @POST(SERVICE_URL + QUESTIONNAIREDETAIL)
    Observable<String> questionnaireDetail(@Header("Authorization") String authorization, @Query("answer_id") String answer_id);



    /**
     * This orderList call sends paging only. Any filtering by order state would have to come from
     * the server side of this endpoint.
     */
    @POST(SERVICE_URL + ORDER_LIST)
    Observable<String> orderList(@Header("Authorization") String authorization, @Query("page_num") int page_num, @Query("page_size") int page_size);

    /**
     * The eight named queries are appended first, then every entry of params. HashMap iteration
     * order is unspecified, so the order of those extra pairs in the URL can vary. A null value
     * inside the map makes Retrofit throw IllegalArgumentException when the request is built.
     */
    @POST(SERVICE_URL + ADD)
    Observable<String> add(@Header("Authorization") String authorization, @Query("name") String name, @Query("company_scale") String company_scale, @Query("location_code") String location_code, @Query("official_contact") String official_contact,
                           @Query("telephone") String telephone, @Query("business_type") String business_type, @Query("number_of_plan") String number_of_plan, @Query("remark") String remark, @QueryMap HashMap<String, String> params);

    /**
     * This list uses the same paging pair as the other paged calls. Its path is VIDEOLIST, while
     * videoAdd and videoRemove write to sibling paths.
     */
    @POST(SERVICE_URL + VIDEOLIST)
    Observable<String> videoList(@Header("Authorization") String authorization, @Query("page_num") int page_num, @Query("page_size") int page_size);

    @FormUrlEncoded
    @POST(SERVICE_URL + VIDEOREMOVE)
    Observable<String> videoRemove(@Header("Authorization") String authorization, @Field("_id[]") List<String> ids);

    /**
     * The method and the constant share the name appSign. Fields and methods live in separate
     * namespaces, so inside the annotation appSign resolves to the String constant.
     */
    @POST(SERVICE_URL + appSign)
    Observable<String> appSign(@Header("Authorization") String authorization);

    /**
     * questionnaireStart is the only questionnaire call keyed by questionnaire_id. Detail, end and
     * per-question detail are keyed by answer_id instead, which comes from a started attempt.
     */
    @POST(SERVICE_URL + QUESTIONNAIRESTART)
    Observable<String> questionnaireStart(@Header("Authorization") String authorization, @Query("questionnaire_id") String questionnaire_id);

    /**
     * The SinglesAnswer object is serialised into the request body by the converter set on the
     * Retrofit instance. The fixed Content-Type and Accept headers declare JSON for both
     * directions.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST(SERVICE_URL + QUESTIONNAIREANSWER)
    Observable<String> questionnaireAnswer(@Header("Authorization") String authorization, @Body SinglesAnswer body);

    /**
     * This call closes an attempt. It takes the same answer_id as questionnaireDetail and
     * questionWenJuanDetail.
     */
    @POST(SERVICE_URL + QUESTIONNAIREEND)
    Observable<String> questionnaireEnd(@Header("Authorization") String authorization, @Query("answer_id") String answer_id);

    /**
     * questionWenJuanDetail and questionDetail send the same answer_id and question_id pair. They
     * differ only in target path: QUESTIONDETAIL here versus QUESTION_DETAIL.
     */
    @POST(SERVICE_URL + QUESTIONDETAIL)
    Observable<String> questionWenJuanDetail(@Header("Authorization") String authorization, @Query("answer_id") String answer_id,@Query("question_id") String question_id);

    /**
     * This call sends only the Authorization header. Which classes are listed depends entirely on
     * the token's user.
     */
    @POST(SERVICE_URL + CLASSESLIST)
    Observable<String> classesList(@Header("Authorization") String authorization);

    /**
     * Looks up one class by id; the path constant CLASSDETAIL refers to a detail view.
     */
    @POST(SERVICE_URL + CLASSDETAIL)
    Observable<String> classDetail(@Header("Authorization") String authorization, @Query("id") String id);

    /**
     * This call has no Authorization parameter, so it can run before any login. A null img_code or
     * code is omitted from the query.
     */
    @POST(SERVICE_URL + GET_REGISTER_CODE)
    Observable<String> getRegisterCode(@Query("phone") String phone,
                                       @Query("code") String code,
                                       @Query("img_code") String img_code);

    /**
     * Looks up one school by id. schoolList, further down, supplies the ids used here.
     */
    @POST(SERVICE_URL + SCHOOLDETAIL)
    Observable<String> schoolDetail(@Header("Authorization") String authorization, @Query("id") String id);

    /*-----------------------retrofit的网络请求定义分割线------------------------------*/

    @POST(SERVICE_URL + ALL_SUBJECT)
    Observable<String> allSubjectList(@Header("Authorization") String authorization,@Query("answer_id") String answer_id);

    /**
     * This uses the same SinglesAnswer body type and JSON headers as questionnaireAnswer, but
     * posts to the test answer path. Sending to the wrong method therefore still serialises
     * cleanly but reaches a different endpoint.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST(SERVICE_URL + ANSWER)
    Observable<String> answer(@Header("Authorization") String authorization,@Body SinglesAnswer body);

    /*-----------------------retrofit的网络请求定义分割线------------------------------*/

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST(SERVICE_URL + USER_SETNAV)
    Observable<String> userSetNav(@Header("Authorization")String authorization, @Body SetNavid body);

    // 用户接口
    @POST(SERVICE_URL + USER_NAV)
    Observable<String> userNav(@Header("Authorization") String authorization);

    /**
     * This fetches all available categories. The result is the pool from which userSetNav's
     * SetNavid body chooses, and userNav returns the user's current choice.
     */
    @POST(SERVICE_URL + USER_ALLNAV)
    Observable<String> userallNav(@Header("Authorization") String authorization);

    /**
     * The name is an optional String filter: null drops it from the query, while paging is always
     * sent.
     */
    @POST(SERVICE_URL + SCHOOLLIST)
    Observable<String> schoolList(@Header("Authorization") String authorization, @Query("name") String name, @Query("page_num") int page_num, @Query("page_size") int page_size);

    /**
     * The type is an int and is always sent. A null file_id simply omits the attachment reference.
     */
    @POST(SERVICE_URL + FEEDBACK)
    Observable<String> feedback(@Header("Authorization") String authorization,@Query("type") int type,@Query("name") String name,@Query("desc") String desc,@Query("file_id") String file_id);

    /**
     * Looks up one teacher by id.
     */
    @POST(SERVICE_URL + TEACHERDETAIL)
    Observable<String> teacherDetail( @Header("Authorization") String authorization, @Query("id") String id);

    /**
     * Fetches the banner for one nav_id.
     */
    @POST(SERVICE_URL + NAVAD)
    Observable<String> navAd( @Header("Authorization") String authorization, @Query("nav_id") String nav_id);


    /**
     * There are three navCategory overloads, all on the same path. They differ only in the
     * optional third query: none, an int quantity, or a String pid. Java picks one by the static
     * type of the third argument. For example, navCategory(t, id, null) resolves to the pid
     * overload, because null cannot convert to int.
     */
    @POST(SERVICE_URL + NAVCATEGORY)
    Observable<String> navCategory( @Header("Authorization") String authorization, @Query("nav_id") String nav_id);

    /**
     * The quantity overload always sends an int quantity, so passing 0 still adds quantity=0 to
     * the URL.
     */
    @POST(SERVICE_URL + NAVCATEGORY)
    Observable<String> navCategory( @Header("Authorization") String authorization, @Query("nav_id") String nav_id, @Query("quantity") int quantity);

    /**
     * The pid overload: a null pid is omitted, producing the same URL as the two-argument
     * overload.
     */
    @POST(SERVICE_URL + NAVCATEGORY)
    Observable<String> navCategory( @Header("Authorization") String authorization, @Query("nav_id") String nav_id, @Query("pid") String pid);


    /**
     * headLine and the nav hot-content calls below share one shape: nav_id as a String plus an int
     * quantity that is always sent. Each posts to its own path.
     */
    @POST(SERVICE_URL + HEADLINE)
    Observable<String> headLine( @Header("Authorization") String authorization, @Query("nav_id") String nav_id, @Query("quantity") int quantity);


    /**
     * This uses the same nav_id and quantity shape as headLine, on the offline-course path.
     */
    @POST(SERVICE_URL + NAVHOTOFFLINECOURSE)
    Observable<String> navhotOfflineCourse( @Header("Authorization") String authorization, @Query("nav_id") String nav_id, @Query("quantity") int quantity);


    /**
     * This uses the same nav_id and quantity shape, on the online-course path.
     */
    @POST(SERVICE_URL + NAVHOTONLINECOURSE)
    Observable<String> navhotOnlineCourse( @Header("Authorization") String authorization, @Query("nav_id") String nav_id, @Query("quantity") int quantity);


    /**
     * This uses the same nav_id and quantity shape, on the article path.
     */
    @POST(SERVICE_URL + NAVHOTARTICLE)
    Observable<String> navhotArticle( @Header("Authorization") String authorization, @Query("nav_id") String nav_id, @Query("quantity") int quantity);


    /**
     * This uses the same nav_id and quantity shape, on the campaign path.
     */
    @POST(SERVICE_URL + NAVHOTCAMPAIGN)
    Observable<String> navhotCampaign( @Header("Authorization") String authorization, @Query("nav_id") String nav_id, @Query("quantity") int quantity);


    /**
     * This uses the same nav_id and quantity shape, on the download path.
     */
    @POST(SERVICE_URL + NAVHOTDOWNLOAD)
    Observable<String> navhotDownload( @Header("Authorization") String authorization, @Query("nav_id") String nav_id, @Query("quantity") int quantity);


    /**
     * This adds school_id ahead of nav_id. Query order follows parameter order, so the URL reads
     * ?school_id=…&nav_id=…&quantity=….
     */
    @POST(SERVICE_URL + NAVTEACHER)
    Observable<String> navTeacher( @Header("Authorization") String authorization, @Query("school_id") String school_id,
                                             @Query("nav_id") String nav_id, @Query("quantity") int quantity);

    /**
     * This call has no Authorization parameter. type is an int and always sent. openid and unionid
     * are Strings, so callers logging in by phone and password can pass null to leave them out.
     */
    @POST(SERVICE_URL + LOGIN)
    Observable<String> login(@Query("phone") String phone, @Query("password") String password, @Query("type") int type, @Query("openid") String openid, @Query("unionid") String unionid);

    /**
     * This call also carries no Authorization header. phone, password, code and uuid are all
     * Strings and are each omitted when null.
     */
    @POST(SERVICE_URL + RESETPASSOWRD)
    Observable<String> resetPassowrd( @Query("phone") String phone, @Query("password") String password, @Query("code") String code,@Query("uuid") String uuid);

    /**
     * Only the header is sent. Any link in the answer comes back inside the String body.
     */
    @POST(SERVICE_URL + CHATROBOTLINK)
    Observable<String> chatRobotLink( @Header("Authorization") String authorization);

    /**
     * This lists answer records for one course_set_id with paging.
     */
    @POST(SERVICE_URL + ANSWER_LIST)
    Observable<String> answerList(@Header("Authorization") String authorization, @Query("course_set_id") String course_set_id, @Query("page_num") int page_num, @Query("page_size") int page_size);

    /**
     * Looks up one answer record by answer_id.
     */
    @POST(SERVICE_URL + ANSWER_DETAIL)
    Observable<String> answerDetail( @Header("Authorization") String authorization, @Query("answer_id") String answer_id);

    /**
     * This attaches a remark to one question within an answer record, identified by both ids.
     */
    @POST(SERVICE_URL + REMARK)
    Observable<String> answerRemark( @Header("Authorization") String authorization, @Query("answer_id") String answer_id, @Query("question_id") String question_id, @Query("remark") String remark);

    /**
     * This submits a correction for a question by question_id alone. No answer_id is involved.
     */
    @POST(SERVICE_URL + CORRECT)
    Observable<String> questionCorrect( @Header("Authorization") String authorization, @Query("question_id") String question_id, @Query("content") String content);

    /**
     * This ends an answer session. It is keyed by answer_id, unlike answerStart, which is keyed by
     * test_id.
     */
    @POST(SERVICE_URL + END)
    Observable<String> answerEnd( @Header("Authorization") String authorization, @Query("answer_id") String answer_id);

    /**
     * This starts a test session by test_id and posts to START, the same path testStart uses.
     */
    @POST(SERVICE_URL + START)
    Observable<String> answerStart( @Header("Authorization") String authorization, @Query("test_id") String test_id);

    /**
     * This sends both answer_id and question_id, so it reads one question inside a specific
     * attempt.
     */
    @POST(SERVICE_URL + QUESTION_DETAIL)
    Observable<String> questionDetail(@Header("Authorization") String authorization,
                                      @Query("answer_id") String answer_id,
                                      @Query("question_id") String question_id);

    /**
     * Eight parameters go out in declared order. The six String filters and sort fields are each
     * dropped when null, while page_num and page_size are always present.
     */
    @POST(SERVICE_URL + RTICLELIST)
    Observable<String> articleList( @Header("Authorization") String authorization, @Query("nav_id") String nav_id, @Query("category_id") String category_id,
                                             @Query("name") String name, @Query("sort_field") String sort_field, @Query("sort_type") String sort_type,
                                             @Query("page_num") int page_num, @Query("page_size") int page_size);

    /**
     * Looks up one article by id.
     */
    @POST(SERVICE_URL + ARTICLEDETAIL)
    Observable<String> articleDetail( @Header("Authorization") String authorization, @Query("id") String id);


    /**
     * school_id and nav_id are both optional Strings; with both null, the request carries only the
     * header.
     */
    @POST(SERVICE_URL + ARTICLECATEGORY)
    Observable<String> articleCategory( @Header("Authorization") String authorization, @Query("school_id") String school_id,
                                                 @Query("nav_id") String nav_id);


    /**
     * category is an int, so it is always sent, 0 included.
     */
    @POST(SERVICE_URL + MESSAGELIST)
    Observable<String> messageList( @Header("Authorization") String authorization, @Query("category") int category, @Query("page_num") int page_num, @Query("page_size") int page_size);


    /**
     * All ids travel as one String under the key id[]. Only a single id[] parameter appears in the
     * URL, whatever the String contains.
     */
    @POST(SERVICE_URL + MESSAGEREADED)
    Observable<String> messageReaded( @Header("Authorization") String authorization, @Query("id[]") String ids);


    /**
     * Only the header is sent; the categories in the reply are those messageList's int category
     * selects between.
     */
    @POST(SERVICE_URL + MESSAGECATEGORY)
    Observable<String> messageCategory( @Header("Authorization") String authorization);


    /**
     * Only the header is sent; the count comes back in the String body.
     */
    @POST(SERVICE_URL + UNREADMESSAGECOUNT)
    Observable<String> unreadMessageCount( @Header("Authorization") String authorization);



    /**
     * campaign_status is an int and always sent, while name is an optional String. promotionList
     * uses this same query shape against a different path.
     */
    @POST(SERVICE_URL + CAMPAIGNLIST)
    Observable<String> campaignList( @Header("Authorization") String authorization, @Query("nav_id") String nav_id, @Query("campaign_status") int campaign_status,
                                              @Query("name") String name, @Query("page_num") int page_num, @Query("page_size") int page_size);

    /**
     * Looks up one campaign by id.
     */
    @POST(SERVICE_URL + CAMPAIGNDETAIL)
    Observable<String> campaignDetail( @Header("Authorization") String authorization,@Query("id") String id);

    /**
     * The device token and type are Strings here. updateStudyRecord sends device_type as an int,
     * so the two methods are not interchangeable for that value.
     */
    @POST(SERVICE_URL + UPDATEDEVICETOKEN)
    Observable<String> updateDeviceToken( @Header("Authorization") String authorization,@Query("device_token") String device_token,@Query("device_type") String device_type);

    /**
     * All eight values are Strings, so any one of them can be left out by passing null.
     */
    @POST(SERVICE_URL + UPDATESTAYRECORD)
    Observable<String> updateStayRecord( @Header("Authorization") String authorization,@Query("device_token") String device_token,@Query("device_type") String device_type,@Query("lng") String lng,@Query("lat") String lat,
                                                  @Query("service_time") String service_time,@Query("app_version") String app_version,@Query("device_info") String device_info);

    /**
     * This has the same six parameters, in the same order, as campaignList, but posts to
     * PROMOTIONLIST.
     */
    @POST(SERVICE_URL + PROMOTIONLIST)
    Observable<String> promotionList( @Header("Authorization") String authorization, @Query("nav_id") String nav_id, @Query("campaign_status") int campaign_status,
                                               @Query("name") String name, @Query("page_num") int page_num, @Query("page_size") int page_size);

    /**
     * Looks up one promotion by id.
     */
    @POST(SERVICE_URL + PROMOTIONDETAIL)
    Observable<String> promotionDetail( @Header("Authorization") String authorization, @Query("id") String id);


    // 获取验证码
    @POST(SERVICE_URL + GETCATCHA)
    Observable<String> getCatcha(@Query("phone") String phone);

    /**
     * This fetches categories by a String code instead of a nav_id.
     */
    @POST(SERVICE_URL + GETNAVCATEGORY)
    Observable<String> getNavCategory( @Header("Authorization") String authorization, @Query("code") String code);


    /**
     * This searches courses within a nav_id by name, with paging.
     */
    @POST(SERVICE_URL + SEARCHCOURSE)
    Observable<String> searchCourse( @Header("Authorization") String authorization, @Query("nav_id") String nav_id, @Query("name") String name, @Query("page_num") int page_num, @Query("page_size") int page_size);

    /**
     * type is an int and always sent. A null coupon_sn leaves the coupon off the order.
     */
    @POST(SERVICE_URL + ORDERCREATE)
    Observable<String> orderCreate( @Header("Authorization") String authorization, @Query("type") int type, @Query("relate_id") String relate_id, @Query("coupon_sn") String coupon_sn);

    /**
     * This pays for an existing order. The order_id it takes is the kind of id orderCreate's
     * response relates to, and type is always sent.
     */
    @POST(SERVICE_URL + ORDERPAY)
    Observable<String> orderPay(@Header("Authorization") String authorization,
                                @Query("type") int type,
                                @Query("order_id") String order_id);

    /**
     * This courseList overload posts to COURSELIST with five optional String filters and paging.
     */
    @POST(SERVICE_URL + COURSELIST)
    Observable<String> courseList( @Header("Authorization") String authorization, @Query("nav_id") String nav_id,@Query("school_id") String school_id,@Query("teacher_id") String teacher_id,@Query("category_id") String category_id
            ,@Query("name") String name,@Query("page_num") int page_num, @Query("page_size") int page_size);

    /**
     * This courseList overload posts to COURSE_LIST (order/courseList) with a String type and
     * paging. A four-argument call always lands here.
     */
    @POST(SERVICE_URL + COURSE_LIST)
    Observable<String> courseList(@Header("Authorization") String authorization,
                                  @Query("type") String type,
                                  @Query("page_num") int page_num,
                                  @Query("page_size") int page_size);

    /**
     * courseOnlineList and courseOfflineList take identical parameters in identical order. Only
     * the path decides which list is returned.
     */
    @POST(SERVICE_URL + COURSEONLINELIST)
    Observable<String> courseOnlineList(@Header("Authorization") String authorization,
                                        @Query("nav_id") String nav_id,
                                        @Query("school_id") String school_id,
                                        @Query("category_id") String category_id,
                                        @Query("name") String name,
                                        @Query("page_num") int page_num,
                                        @Query("page_size") int page_size);

    /**
     * This uses the same query shape as courseOnlineList, on COURSEOFFLINELIST.
     */
    @POST(SERVICE_URL + COURSEOFFLINELIST)
    Observable<String> courseOfflineList(@Header("Authorization") String authorization,
                                         @Query("nav_id") String nav_id,
                                         @Query("school_id") String school_id,
                                         @Query("category_id") String category_id,
                                         @Query("name") String name,
                                         @Query("page_num") int page_num,
                                         @Query("page_size") int page_size);

    /**
     * type is an int and always sent. url and chapter_id are Strings and are omitted when null.
     */
    @POST(SERVICE_URL + COURSESIGN)
    Observable<String> courseSign(@Header("Authorization") String authorization,
                                  @Query("id") String id,
                                  @Query("url") String url,
                                  @Query("chapter_id") String chapter_id,
                                  @Query("type") int type);

    /**
     * Looks up one online course by id; offlineDetail, below, is its counterpart on another path.
     */
    @POST(SERVICE_URL + COURSEONLINEDETAIL)
    Observable<String> onlineDetail( @Header("Authorization") String authorization,@Query("id") String id);

    /**
     * This is a paged list of sign records; no course filter is sent.
     */
    @POST(SERVICE_URL + SIGNRECORDS)
    Observable<String> courseSignRecords( @Header("Authorization") String authorization, @Query("page_num") int page_num, @Query("page_size") int page_size);

    /**
     * This posts a comment tied to both an order_id and a relate_id. The content travels as a
     * query parameter, not a body.
     */
    @POST(SERVICE_URL + ORDERCOMMENT)
    Observable<String> orderComment( @Header("Authorization") String authorization, @Query("order_id") String order_id, @Query("relate_id") String relate_id, @Query("content") String content);

    /**
     * This lists comments for one relate_id, with paging.
     */
    @POST(SERVICE_URL + COMMENTLIST)
    Observable<String> commentList( @Header("Authorization") String authorization,@Query("relate_id") String relate_id,@Query("page_num") int page_num, @Query("page_size") int page_size);


    @POST(SERVICE_URL + DOWNLOADLIST1)
    Observable<String> downloadlist(@Header("Authorization") String authorization, @Query("nav_id") String nav_id, @Query("category_id") String category_id,
                                    @Query("name") String name, @Query("sort_field") String sort_field, @Query("sort_field") String sort_field1,
                                    @Query("page_num") int page_num, @Query("page_size") int page_size);

    /**
     * This paged list posts to order/downloadList. Compare downloadlist above, which posts to
     * download/list with filters.
     */
    @POST(SERVICE_URL + DOWNLOADLIST)
    Observable<String> downloadList(@Header("Authorization") String authorization,
                                    @Query("page_num") int page_num,
                                    @Query("page_size") int page_size);


    /**
     * coupon_status is an int and always sent, so there is no way here to request coupons of every
     * status without a status value.
     */
    @POST(SERVICE_URL + COUPON_LIST)
    Observable<String> couponList(@Header("Authorization") String authorization, @Query("coupon_status") int coupon_status, @Query("page_num") int page_num, @Query("page_size") int page_size);

    /**
     * Lists coupons with paging; getCoupon then takes a coupon_id.
     */
    @POST(SERVICE_URL + GETTABLIST)
    Observable<String> gettableList(@Header("Authorization") String authorization,
                                    @Query("page_num") int page_num,
                                    @Query("page_size") int page_size);

    /**
     * Takes a single coupon by coupon_id.
     */
    @POST(SERVICE_URL + getCoupon)
    Observable<String> getCoupon(@Header("Authorization") String authorization,
                                 @Query("coupon_id") String coupon_id);


    /**
     * type is an int and always sent alongside the paging pair.
     */
    @POST(SERVICE_URL + FAVORITELIST)
    Observable<String> favoriteList( @Header("Authorization") String authorization, @Query("type") int type, @Query("page_num") int page_num, @Query("page_size") int page_size);

    /**
     * This teacherList overload sends paging only and posts to TEACHER_LIST. The six-argument
     * overload posts to TEACHERLIST, so argument count picks the endpoint.
     */
    @POST(SERVICE_URL + TEACHER_LIST)
    Observable<String> teacherList( @Header("Authorization") String authorization, @Query("page_num") int page_num, @Query("page_size") int page_size);

    /**
     * This is a paged list of points with no other filter.
     */
    @POST(SERVICE_URL + POINT_LIST)
    Observable<String> pointList( @Header("Authorization") String authorization, @Query("page_num") int page_num, @Query("page_size") int page_size);

    /**
     * This call sends only the header; which student gets bound is left to the token's user.
     */
    @POST(SERVICE_URL + USERBINDSTUDENT)
    Observable<String> bindStudent( @Header("Authorization") String authorization);

    /**
     * Six of the ten values are ints and always sent. For example, a fresh start with
     * play_progress 0 still sends play_progress=0. chapter_id, school_id, version_id and
     * device_info are omitted when null.
     */
    @POST(SERVICE_URL + video_add)
    Observable<String> videoAdd( @Header("Authorization") String authorization, @Query("chapter_id") String chapter_id, @Query("school_id") String school_id,
                                          @Query("version_id") String version_id, @Query("play_progress") int play_progress, @Query("overall_time") int overall_time,
                                          @Query("whether_trial") int whether_trial, @Query("app_service_time") int app_service_time, @Query("source_type") int source_type,
                                          @Query("device_info") String device_info);

    /**
     * This mixes int and String values: device_type, service_time, whether_play_to_end and
     * play_progress are always present. The String fields drop out when null.
     */
    @POST(SERVICE_URL + UPDATESTUDYRECORD)
    Observable<String> updateStudyRecord( @Header("Authorization") String authorization, @Query("device_token") String device_token, @Query("device_type") int device_type,
                                                   @Query("lng") String lng, @Query("lat") String lat, @Query("service_time") int service_time, @Query("app_version") String app_version,
                                                   @Query("device_info") String device_info, @Query("version_id") String version_id, @Query("course_detail_id") String course_detail_id,
                                                   @Query("chapter_id") String chapter_id, @Query("whether_play_to_end") int whether_play_to_end, @Query("play_progress") int play_progress);

    /**
     * Takes a single id.
     */
    @POST(SERVICE_URL + USER_READ)
    Observable<String> userRead( @Header("Authorization") String authorization, @Query("id") String id);

    /**
     * The type int is always sent together with relate_id.
     */
    @POST(SERVICE_URL + USERFAVORITE)
    Observable<String> userFavorite( @Header("Authorization") String authorization, @Query("type") int type, @Query("relate_id") String relate_id);

    /**
     * This call posts to READ (app/cooperation/read), not USER_READ; userRead above is the
     * user-side counterpart.
     */
    @POST(SERVICE_URL + READ)
    Observable<String> read( @Header("Authorization") String authorization, @Query("id") String id);

    /**
     * Looks up one download by id.
     */
    @POST(SERVICE_URL + DOWNLOADDETAIL)
    Observable<String> downloadDetail( @Header("Authorization") String authorization, @Query("id") String id);

    /**
     * Unlike login and register, this call carries an Authorization header. Its type int is always
     * sent, and a null openid or uuid is omitted.
     */
    @POST(SERVICE_URL + USERCONNECT)
    Observable<String> userConnect( @Header("Authorization") String authorization, @Query("type") int type,@Query("openid") String openid,@Query("uuid") String uuid);

    /**
     * This call has no Authorization header. type is an int and always sent, and openid and
     * unionid are omitted when null.
     */
    @POST(SERVICE_URL + REGISTER)
    Observable<String> register(@Query("phone") String phone, @Query("password") String password, @Query("code") String code, @Query("type") int type,
                                              @Query("openid") String openid, @Query("unionid") String unionid);


    /**
     * Only the header is sent; the image link arrives in the String body.
     */
    @POST(SERVICE_URL + GETSCHOLARSHIPDESCIMG)
    Observable<String> getScholarshipDescImg( @Header("Authorization") String authorization);

    /**
     * Only the header is sent.
     */
    @POST(SERVICE_URL + GETSCHOLARSHIPBALANCEANDCOURSE)
    Observable<String> getScholarshipBalanceAndCourse(@Header("Authorization") String authorization);

    /**
     * This takes no filters or paging; the whole course list comes from one call.
     */
    @POST(SERVICE_URL + GETCOURSELIST)
    Observable<String> getCourseList(@Header("Authorization") String authorization);

    /**
     * This looks up the course detail by course_id, not id.
     */
    @POST(SERVICE_URL + GETDETAIL)
    Observable<String> getDetail(@Header("Authorization") String authorization,
                                 @Query("course_id") String course_id);

    /**
     * All four values are Strings, including scholarship. A null value omits that field rather
     * than sending zero.
     */
    @POST(SERVICE_URL + APPLY)
    Observable<String> apply(@Header("Authorization") String authorization,
                             @Query("course_id") String course_id,
                             @Query("name") String name,
                             @Query("phone") String phone,
                             @Query("scholarship") String scholarship);


    /**
     * input_status is a String filter, so null requests the list without that filter; paging is
     * always sent.
     */
    @POST(SERVICE_URL + HISTORY)
    Observable<String> history( @Header("Authorization") String authorization, @Query("input_status") String input_status,
                                         @Query("page_num") int page_num,@Query("page_size") int page_size);

    /**
     * Checks one company by name.
     */
    @POST(SERVICE_URL + CHECKCOMPANY)
    Observable<String> checkCompany( @Header("Authorization") String authorization, @Query("name") String name);


    /**
     * Only the header is sent.
     */
    @POST(SERVICE_URL + DICT)
    Observable<String> dict( @Header("Authorization") String authorization);

    /**
     * Looks up one test by test_id.
     */
    @POST(SERVICE_URL + TESTDETAIL)
    Observable<String> testDetail( @Header("Authorization") String authorization, @Query("test_id") String test_id);

    /**
     * Paged list with no filter.
     */
    @POST(SERVICE_URL + SCORE_LIST)
    Observable<String> scoreList( @Header("Authorization") String authorization,@Query("page_num") int page_num,@Query("page_size") int page_size);


    /**
     * This uses exam_id as its key, while the other test calls use test_id or answer_id.
     */
    @POST(SERVICE_URL + SCORE_DETAIL)
    Observable<String> scoreDetail( @Header("Authorization") String authorization, @Query("exam_id") String exam_id);

    /**
     * This lists tests for one course_set_id with paging, the same keys answerList uses.
     */
    @POST(SERVICE_URL + TEST_LIST)
    Observable<String> testList( @Header("Authorization") String authorization,@Query("course_set_id") String course_set_id,@Query("page_num") int page_num,@Query("page_size") int page_size);

    /**
     * This sends the same test_id query to the same path as answerStart.
     */
    @POST(SERVICE_URL + TEST_START)
    Observable<String> testStart( @Header("Authorization") String authorization,@Query("test_id") String test_id);

    /**
     * This posts lesson_id with the Authorization header.
     */
    @POST(SERVICE_URL + XIAOETONGLOGIN)
    Observable<String> xiaoetonglogin( @Header("Authorization") String authorization,@Query("lesson_id") String lesson_id);


    /**
     * Only the header is sent.
     */
    @POST(SERVICE_URL + USERAGREEMENT)
    Observable<String> userAgreement( @Header("Authorization") String authorization);

    /**
     * Only the header is sent.
     */
    @POST(SERVICE_URL + YSAGREEMENT)
    Observable<String> yinsiAgreement( @Header("Authorization") String authorization);

    /**
     * Only the header is sent.
     */
    @POST(SERVICE_URL + SYSTEMABOUTUS)
    Observable<String> aboutUs( @Header("Authorization") String authorization);

    /**
     * Only the header is sent; the method and the constant share the name latestVersion, and the
     * annotation reads the constant.
     */
    @POST(SERVICE_URL + latestVersion)
    Observable<String> latestVersion(@Header("Authorization") String authorization);

    /**
     * Only the header is sent.
     */
    @POST(SERVICE_URL + USERDICT)
    Observable<String> userDict(@Header("Authorization") String authorization);

    /**
     * Only the header is sent.
     */
    @POST(SERVICE_URL + FEELIST)
    Observable<String> dormitoryFeeList( @Header("Authorization") String authorization);


    /**
     * Only the header is sent.
     */
    @POST(SERVICE_URL + FEEDESCRIPTION)
    Observable<String> feeDescription( @Header("Authorization") String authorization);

    /**
     * type is an int and always sent, along with the fee_id being paid.
     */
    @POST(SERVICE_URL + DORMITORYPAY)
    Observable<String> dormitoryPay( @Header("Authorization") String authorization, @Query("type") int type, @Query("fee_id") String fee_id);

    /**
     * Paged list with no filter.
     */
    @POST(SERVICE_URL + USERDIPLOMALIST)
    Observable<String> diplomaList( @Header("Authorization") String authorization,@Query("page_num") int page_num,@Query("page_size") int page_size);

    //领取奖学金
    @POST(SERVICE_URL + RECEIVESCHOLARSHIP)
    Observable<String> receiveScholarship(@Header("Authorization") String authorization);

    // 查询当天领取状态
    @POST(SERVICE_URL + CHECKTODAYRECEIVESTATUS)
    Observable<String> checkTodayReceiveStatus(@Header("Authorization") String authorization);


    /**
     * Only the header is sent.
     */
    @POST(SERVICE_URL + AD)
    Observable<String> ad(@Header("Authorization") String authorization);

    /**
     * Only the header is sent.
     */
    @POST(SERVICE_URL + ADRATIO)
    Observable<String> adRatio(@Header("Authorization") String authorization);


    /**
     * Posts to the constant app_share_img; the lowercase name is used as it stands.
     */
    @POST(SERVICE_URL + app_share_img)
    Observable<String> shareImg(@Header("Authorization") String authorization);

    /**
     * name and phone are query values. A null in either is omitted rather than sent empty.
     */
    @POST(SERVICE_URL + STAY_DG_REGISTERADD)
    Observable<String> stay_dg_register(@Header("Authorization") String authorization, @Query("name") String name, @Query("phone") String phone);

    @FormUrlEncoded
    @POST(SERVICE_URL + ADDSTUDYABNORMALRECORDS)
    Observable<AddStudyAbnormalRecordsBean> addStudyAbnormalRecords(@Header("Authorization") String authorization, @Field("orderNo") String orderNo, @Field("faceId") String faceId, @Field("course_detail_id") String course_detail_id,
                                                                    @Field("url") String url, @Field("type") String type, @Field("result") String result, @Field("remark") String remark, @Field("play_rules_item_id") String play_rules_item_id, @Field("chapter_id") String chapter_id);

    /**
     * This posts ad_type, ad_id and course_detail_id to AD_CLICK_RECORDS. The method name does not
     * match the constant it uses.
     */
    @POST(SERVICE_URL + AD_CLICK_RECORDS)
    Observable<String> onlineDetailadd(@Header("Authorization") String authorization,@Query("ad_type") String ad_type,@Query("ad_id") String ad_id,@Query("course_detail_id") String course_detail_id);

    /**
     * This posts to COURSEAD with a course id, though the method name suggests online detail.
     */
    @POST(SERVICE_URL + COURSEAD)
    Observable<String> onlineAD(@Header("Authorization") String authorization,@Query("id") String id);

    /**
     * Looks up one offline course by id.
     */
    @POST(SERVICE_URL + OFFLINEDETAIL)
    Observable<String> offlineDetail(@Header("Authorization") String authorization,@Query("id") String id);

    /**
     * This posts a course id to OVERALERT; the reply is the raw String body.
     */
    @POST(SERVICE_URL + OVERALERT)
    Observable<String> overAlert(@Header("Authorization") String authorization,@Query("id") String id);


    /**
     * Only the header is sent, so the account affected is the token's user.
     */
    @POST(SERVICE_URL + CANCELLATION)
    Observable<String> cancellation(@Header("Authorization") String authorization);


    /**
     * Only the header is sent.
     */
    @POST(SERVICE_URL + GETFACESIGN)
    Observable<String> getfacesign(@Header("Authorization") String authorization);

    /**
     * Only the header is sent.
     */
    @POST(SERVICE_URL + GETAREADETAIL)
    Observable<String> getAreaDetail(@Header("Authorization") String authorization);

    /**
     * type is an int and always sent together with the id being shared.
     */
    @POST(SERVICE_URL + USERSHARE)
    Observable<String> userShare(@Header("Authorization") String authorization,@Query("type") int type,@Query("id") String id);

    /**
     * Only the header is sent.
     */
    @POST(SERVICE_URL + COURSE_SET_LIST)
    Observable<String> courseSetList(@Header("Authorization") String authorization);

    /**
     * Only the header is sent.
     */
    @POST(SERVICE_URL + GETLIVELISTURL)
    Observable<String> getLiveListUrl(@Header("Authorization") String authorization);

    /**
     * The entire query comes from params. An empty map yields a URL with no query string, and a
     * null value in the map makes Retrofit throw IllegalArgumentException when the request is
     * built.
     */
    @POST(SERVICE_URL + GETSYSTEMSWITCH)
    Observable<String> getSystemSwitch(@Header("Authorization") String authorization,
                                       @QueryMap HashMap<String, String> params);

    /**
     * type is an int and always sent. reason, start_time and end_time are Strings and are omitted
     * when null.
     */
    @POST(SERVICE_URL + LEAVEADD)
    Observable<String> leaveAdd(@Header("Authorization") String authorization,
                                @Query("type") int type,
                                @Query("reason") String reason,
                                @Query("start_time") String start_time,
                                @Query("end_time") String end_time);

    /**
     * Here type is a String, so null lists leave without that filter, unlike leaveAdd, whose int
     * type is always present.
     */
    @POST(SERVICE_URL + LEAVELIST)
    Observable<String> leaveList(@Header("Authorization") String authorization,
                                 @Query("type") String type,
                                 @Query("page_num") int page_num,
                                 @Query("page_size") int page_size);

    /**
     * Looks up one leave record by id.
     */
    @POST(SERVICE_URL + LEAVE_DETAIL)
    Observable<String> leaveDetail(@Header("Authorization") String authorization,
                                   @Query("id") String id);

    /**
     * Only the header is sent; the parameters it returns feed the values leaveAdd expects.
     */
    @POST(SERVICE_URL + GETADDPARAM)
    Observable<String> leaveParam(@Header("Authorization") String authorization);

    /**
     * The id is sent under the key _id as a single query value, unlike videoRemove, which sends a
     * repeated _id[] form field.
     */
    @POST(SERVICE_URL + leave_remove)
    Observable<String> remove(@Header("Authorization") String authorization,
                              @Query("_id") String id);

}
