/*
 * The outer class holds no fields. DataBean is one group with its entries, and ListBean is one
 * entry. Unlike the reply classes, fields are private and have setters, so code builds and changes
 * entries in place, including the edit and selected flags each entry carries beside its content.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Play history as the screen shows it: entries grouped under a date label.
 */
public class PlayHistoryBean {


    /**
     * list and date stay null until their setters run, so a new group needs both set before it is
     * shown.
     */
    public static class DataBean {

        private List<ListBean> list;
        /**
         * Each entry also has its own date in ListBean.date, and nothing here keeps the two equal.
         */
        private String date;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the list reference it is given, so later changes to that list show up in this
         * group.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public static class ListBean {

            /**
             * edit and selected start false and change only per entry; nothing here sets them for
             * a whole group at once.
             */
            private boolean edit;
            private String courseDetailId;
            private String date;
            private boolean selected;
            /**
             * A stored flag; nothing here derives it from date, so whoever builds the entry must
             * set it.
             */
            private boolean lastSevenDay;
            private String id;
            private String imageUrl;
            private String title;
            private String subTitle;
            /**
             * A String rather than a number, so any arithmetic on progress needs a parse first.
             */
            private String progress;

            public boolean isEdit() {
                return edit;
            }

            public void setEdit(boolean edit) {
                this.edit = edit;
            }

            public String getCourseDetailId() {
                return courseDetailId;
            }

            public void setCourseDetailId(String courseDetailId) {
                this.courseDetailId = courseDetailId;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public boolean isLastSevenDay() {
                return lastSevenDay;
            }

            public void setLastSevenDay(boolean lastSevenDay) {
                this.lastSevenDay = lastSevenDay;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public String getProgress() {
                return progress;
            }

            public void setProgress(String progress) {
                this.progress = progress;
            }
        }
    }
}
