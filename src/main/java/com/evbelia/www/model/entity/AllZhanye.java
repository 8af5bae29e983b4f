/*
 * Serializable envelope whose data is a list of entries, each made of an _id, a name and an icon.
 */
package com.evbelia.www.model.entity;

import java.io.Serializable;
import java.util.List;

public class AllZhanye implements Serializable {


    /**
     * status : 1
     * msg : 操作成功！
     * data : [{"_id":"20200416153717-riE0Nc","name":"猫猫狗","icon":"20200523161856-fAPda9"},{"_id":"20200416154217-lfh5rM","name":"你de","icon":"20200523161856-fAPda9"},{"_id":"20200416160140-NyE2ZF","name":"烦莫名奇妙","icon":"20200523161856-fAPda9"},{"_id":"20200416162442-KLo1Hj","name":"琵琶","icon":"20200523161856-fAPda9"},{"_id":"20200416162847-KVq2D4","name":"我们我们","icon":"20200523161856-fAPda9"},{"_id":"20200417152102-WhVlPY","name":"是的发送到","icon":"20200523161856-fAPda9"},{"_id":"20200418155419-KvBGXk","name":"理解","icon":"20200523161856-fAPda9"},{"_id":"20200424181737-7S1IKa","name":"不要吐槽","icon":"20200523161856-fAPda9"},{"_id":"20200424184622-KqOuEe","name":"人生无所谓","icon":"20200523161856-fAPda9"},{"_id":"20200424184936-7tR22R","name":"放假的","icon":"20200523161856-fAPda9"},{"_id":"20200424185231-tnmt4O","name":"修改专业","icon":"20200523161856-fAPda9"},{"_id":"20200430132724-pMJBqG","name":"高校专业","icon":"20200523161856-fAPda9"},{"_id":"20200430140133-2ltLwD","name":"家国天下","icon":"20200523161856-fAPda9"},{"_id":"20200430140921-dzY8UQ","name":"鱼儿","icon":"20200630194608-670nx8"}]
     */

    public int status;
    public String msg;
    /**
     * data is a JSON array here, hence a List, unlike envelopes whose data is a single object.
     */
    public List<DataBean> data;

    /**
     * DataBean must stay Serializable, because serializing the outer object writes every element
     * of data and fails on the first one that isn't.
     */
    public static class DataBean implements Serializable {
        /**
         * _id : 20200416153717-riE0Nc
         * name : 猫猫狗
         * icon : 20200523161856-fAPda9
         */

        public String _id;
        public String name;
        /**
         * In the sample, icon holds an id string rather than a URL, and many entries share the
         * same icon id.
         */
        public String icon;
    }
}
