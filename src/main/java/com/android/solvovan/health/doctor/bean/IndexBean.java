/*
 * Models a home screen payload as one root object in which each field holds a section, either a
 * single nested bean or a list of them, going as deep as
 * IndexBean.InspectBean.DataBeanX.DataBean.ActivityZoneBean.ItemListBeanX. Every type is a passive
 * holder: setters store the given reference and getters return it, so nothing is copied, defaulted
 * or validated, and any section never set reads as null. Several nested types share names such as
 * DataBean or item_list at different levels, and fields spell out full nested paths such as
 * IndexBean.CloudClinic.DataBean, which keeps each reference unambiguous. Numeric-looking values
 * are mostly Strings; there are five int fields and one boolean.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

public class IndexBean extends BaseBean {
    /**
     * A single object, not a list, unlike top_banner just below; it is null when the section was
     * never set.
     */
    private IndexBean.SubBannerBean sub_banner;
    /**
     * The getter returns the same list instance that was passed to setTop_banner, so modifying the
     * returned list changes this bean's state.
     */
    private List<IndexBean.TopBannerBean> top_banner;
    private List<IndexBean.IconBean> icon;
    private List<IndexBean.ActivityBean> activity;
    /**
     * A single object despite the plural name, holding one top_sidebar_image and one
     * background_color.
     */
    private IndexBean.BackgroundBean background_images;
    /**
     * A list that can hold zero, one or several draw entries, so callers reading one entry must
     * guard against a null or empty list before get(0).
     */
    private List<IndexBean.LuckyDrawBean> lucky_draw;
    private IndexBean.NewbornZoneBean newborn_zone;
    /**
     * A single object that holds a list of entries, each with its own items list, so products sit
     * three accessors below the root.
     */
    private IndexBean.LimitTimeDiscountBean limit_discounts;
    private IndexBean.InspectBean inspect;
    /**
     * faststore and instruments share the FaststoreBean type, so code written against
     * FaststoreBean handles either, and changing FaststoreBean changes the shape of both sections.
     */
    private IndexBean.FaststoreBean faststore;
    /**
     * Set separately from faststore, so the two fields can hold different FaststoreBean objects or
     * the same one.
     */
    private IndexBean.FaststoreBean instruments;
    /**
     * Unlike faststore, this section's data is a list of FaststoreBean, each carrying its own
     * DataBeanXX, so items sit one level deeper here.
     */
    private IndexBean.FastMedicine fast_medicine;
    private IndexBean.CloudClinic cloud_clinic;
    /**
     * Null when never set rather than empty, so size or iteration calls need a guard.
     */
    private List<IndexBean.NewsBean> news;
    /**
     * Wraps one RecommendBean whose data is a list of ItemRecommendBean, each with its own product
     * list.
     */
    private IndexBean.RecommendBean recommend_for_you;
    private IndexBean.ScorestoreBean scorestore;
    /**
     * One ExpertBean grouping three independent lists whose lengths need not match.
     */
    private IndexBean.ExpertBean expert;
    /**
     * These four lists use classes from the module.home.bean package instead of nested types, so
     * their fields are not declared in this class.
     */
    private List<com.android.solvovan.health.doctor.module.home.bean.BalanceBean> balance;
    private List<com.android.solvovan.health.doctor.module.home.bean.TicketBean> ticket;
    private List<com.android.solvovan.health.doctor.module.home.bean.StatisticsBean> statistics;
    /**
     * Named circular_menu in its accessors while its element type is CircleMenuBean, so tracing it
     * means searching for both spellings.
     */
    private List<com.android.solvovan.health.doctor.module.home.bean.CircleMenuBean> circular_menu;

    public IndexBean.SubBannerBean getSub_banner() {
        return sub_banner;
    }

    public void setSub_banner(IndexBean.SubBannerBean sub_banner) {
        this.sub_banner = sub_banner;
    }

    public List<IndexBean.TopBannerBean> getTop_banner() {
        return top_banner;
    }

    public void setTop_banner(List<IndexBean.TopBannerBean> top_banner) {
        this.top_banner = top_banner;
    }

    public List<IndexBean.IconBean> getIcon() {
        return icon;
    }

    public void setIcon(List<IndexBean.IconBean> icon) {
        this.icon = icon;
    }

    public List<IndexBean.ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<IndexBean.ActivityBean> activity) {
        this.activity = activity;
    }

    public IndexBean.BackgroundBean getBackground_images() {
        return background_images;
    }

    public void setBackground_images(IndexBean.BackgroundBean background_images) {
        this.background_images = background_images;
    }

    public List<IndexBean.LuckyDrawBean> getLucky_draw() {
        return lucky_draw;
    }

    public void setLucky_draw(List<IndexBean.LuckyDrawBean> lucky_draw) {
        this.lucky_draw = lucky_draw;
    }

    public IndexBean.NewbornZoneBean getNewborn_zone() {
        return newborn_zone;
    }

    public void setNewborn_zone(IndexBean.NewbornZoneBean newborn_zone) {
        this.newborn_zone = newborn_zone;
    }

    public IndexBean.LimitTimeDiscountBean getLimit_discounts() {
        return limit_discounts;
    }

    public void setLimit_discounts(IndexBean.LimitTimeDiscountBean limit_discounts) {
        this.limit_discounts = limit_discounts;
    }

    public IndexBean.InspectBean getInspect() {
        return inspect;
    }

    public void setInspect(IndexBean.InspectBean inspect) {
        this.inspect = inspect;
    }

    public IndexBean.FaststoreBean getFaststore() {
        return faststore;
    }

    public void setFaststore(IndexBean.FaststoreBean faststore) {
        this.faststore = faststore;
    }

    public IndexBean.FaststoreBean getInstruments() {
        return instruments;
    }

    public void setInstruments(IndexBean.FaststoreBean instruments) {
        this.instruments = instruments;
    }

    public IndexBean.FastMedicine getFast_medicine() {
        return fast_medicine;
    }

    public void setFast_medicine(IndexBean.FastMedicine fast_medicine) {
        this.fast_medicine = fast_medicine;
    }

    public IndexBean.CloudClinic getCloud_clinic() {
        return cloud_clinic;
    }

    public void setCloud_clinic(IndexBean.CloudClinic cloud_clinic) {
        this.cloud_clinic = cloud_clinic;
    }

    public List<IndexBean.NewsBean> getNews() {
        return news;
    }

    public void setNews(List<IndexBean.NewsBean> news) {
        this.news = news;
    }

    public IndexBean.RecommendBean getRecommend_for_you() {
        return recommend_for_you;
    }

    public void setRecommend_for_you(IndexBean.RecommendBean recommend_for_you) {
        this.recommend_for_you = recommend_for_you;
    }

    public IndexBean.ScorestoreBean getScorestore() {
        return scorestore;
    }

    public void setScorestore(IndexBean.ScorestoreBean scorestore) {
        this.scorestore = scorestore;
    }

    public IndexBean.ExpertBean getExpert() {
        return expert;
    }

    public void setExpert(IndexBean.ExpertBean expert) {
        this.expert = expert;
    }

    public List<com.android.solvovan.health.doctor.module.home.bean.BalanceBean> getBalance() {
        return balance;
    }

    public void setBalance(List<com.android.solvovan.health.doctor.module.home.bean.BalanceBean> balance) {
        this.balance = balance;
    }

    public List<com.android.solvovan.health.doctor.module.home.bean.TicketBean> getTicket() {
        return ticket;
    }

    public void setTicket(List<com.android.solvovan.health.doctor.module.home.bean.TicketBean> ticket) {
        this.ticket = ticket;
    }

    public List<com.android.solvovan.health.doctor.module.home.bean.StatisticsBean> getStatistics() {
        return statistics;
    }

    public void setStatistics(List<com.android.solvovan.health.doctor.module.home.bean.StatisticsBean> statistics) {
        this.statistics = statistics;
    }

    public List<com.android.solvovan.health.doctor.module.home.bean.CircleMenuBean> getCircular_menu() {
        return circular_menu;
    }

    public void setCircular_menu(List<com.android.solvovan.health.doctor.module.home.bean.CircleMenuBean> circular_menu) {
        this.circular_menu = circular_menu;
    }

    /**
     * One activity entry made of image, url and id strings, each null until set.
     */
    public static class ActivityBean extends BaseBean {
        private String image;
        private String url;
        private String id;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Page-level styling held as text. Converting background_color with a call such as
     * android.graphics.Color.parseColor throws IllegalArgumentException on an unknown format, so
     * the caller that converts it must handle that.
     */
    public static class BackgroundBean extends BaseBean {
        private String top_sidebar_image;
        private String background_color;

        public String getTop_sidebar_image() {
            return top_sidebar_image;
        }

        public void setTop_sidebar_image(String top_sidebar_image) {
            this.top_sidebar_image = top_sidebar_image;
        }

        public String getBackground_color() {
            return background_color;
        }

        public void setBackground_color(String background_color) {
            this.background_color = background_color;
        }
    }

    /**
     * A titled section with its own redirect_url plus a list of DataBean rows, each of which also
     * has a redirect_url. Two link values therefore exist, one on the section and one on each row,
     * and the class does not say which one applies.
     */
    public static class CloudClinic extends BaseBean {
        private String title;
        private String redirect_url;
        private List<IndexBean.CloudClinic.DataBean> data;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public void setRedirect_url(String redirect_url) {
            this.redirect_url = redirect_url;
        }

        public List<IndexBean.CloudClinic.DataBean> getData() {
            return data;
        }

        public void setData(List<IndexBean.CloudClinic.DataBean> data) {
            this.data = data;
        }

        /**
         * One row of the clinic section; value and describe are free text, and value stays a
         * String even when it shows a number.
         */
        public static class DataBean extends BaseBean {
            private String title;
            private String value;
            private String describe;
            private String redirect_url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getRedirect_url() {
                return redirect_url;
            }

            public void setRedirect_url(String redirect_url) {
                this.redirect_url = redirect_url;
            }
        }
    }

    /**
     * Groups three lists: doctor_list entries with image, title and redirect_url, message_list as
     * bare strings, and item_list entries with counts and links. Each list is null until its
     * setter runs, and the three are set independently.
     */
    public static class ExpertBean extends BaseBean {
        private String title;
        private List<IndexBean.ExpertBean.DoctorListBean> doctor_list;
        /**
         * Plain strings with no timestamp or link, unlike ExpertMsgBean.DataBean in the same
         * package.
         */
        private List<String> message_list;
        private List<IndexBean.ExpertBean.ItemListBean> item_list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<IndexBean.ExpertBean.DoctorListBean> getDoctor_list() {
            return doctor_list;
        }

        public void setDoctor_list(List<IndexBean.ExpertBean.DoctorListBean> doctor_list) {
            this.doctor_list = doctor_list;
        }

        public List<String> getMessage_list() {
            return message_list;
        }

        public void setMessage_list(List<String> message_list) {
            this.message_list = message_list;
        }

        public List<IndexBean.ExpertBean.ItemListBean> getItem_list() {
            return item_list;
        }

        public void setItem_list(List<IndexBean.ExpertBean.ItemListBean> item_list) {
            this.item_list = item_list;
        }

        /**
         * Shares its simple name with the top-level DoctorListBean in this package but has
         * different fields; the two are unrelated types, and doctor_list uses the qualified
         * IndexBean.ExpertBean.DoctorListBean to keep them apart.
         */
        public static class DoctorListBean extends BaseBean {
            private String image;
            private String title;
            private String redirect_url;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getRedirect_url() {
                return redirect_url;
            }

            public void setRedirect_url(String redirect_url) {
                this.redirect_url = redirect_url;
            }
        }

        /**
         * One entry in the expert item list, with a type string, a link, an nid, and a title_list
         * of strings beside the single title.
         */
        public static class ItemListBean extends BaseBean {
            private String title;
            /**
             * A primitive int, so an unset value reads as 0, the same as an explicit zero, and
             * callers cannot tell the two apart.
             */
            private int unread_number;
            /**
             * A separate list from title; nothing ties its first element to title or keeps them in
             * step.
             */
            private List<String> title_list;
            private String image;
            private String type;
            private String redirect_url;
            private String nid;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getUnread_number() {
                return unread_number;
            }

            public void setUnread_number(int unread_number) {
                this.unread_number = unread_number;
            }

            public List<String> getTitle_list() {
                return title_list;
            }

            public void setTitle_list(List<String> title_list) {
                this.title_list = title_list;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getRedirect_url() {
                return redirect_url;
            }

            public void setRedirect_url(String redirect_url) {
                this.redirect_url = redirect_url;
            }

            public String getNid() {
                return nid;
            }

            public void setNid(String nid) {
                this.nid = nid;
            }
        }
    }

    /**
     * Holds a list of FaststoreBean, so reaching a product goes through
     * getData().get(i).getData().getItem_list(), and each step can return null.
     */
    public static class FastMedicine extends BaseBean {
        private List<IndexBean.FaststoreBean> data;
        private String title;
        private String more;
        private String redirect_url;

        /**
         * Returns the stored list itself, so a caller that sorts it also reorders this bean's
         * data.
         */
        public List<IndexBean.FaststoreBean> getData() {
            return data;
        }

        public void setData(List<IndexBean.FaststoreBean> data) {
            this.data = data;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMore() {
            return more;
        }

        public void setMore(String more) {
            this.more = more;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public void setRedirect_url(String redirect_url) {
            this.redirect_url = redirect_url;
        }
    }

    /**
     * Reused for the root faststore and instruments fields and for each element of
     * FastMedicine.data. Its data is one DataBeanXX object, not a list, holding separate item and
     * brand lists.
     */
    public static class FaststoreBean extends BaseBean {
        /**
         * The single DataBeanXX, null until setData runs.
         */
        private IndexBean.FaststoreBean.DataBeanXX data;
        private String title;
        private String redirect_url;
        private String more;

        public IndexBean.FaststoreBean.DataBeanXX getData() {
            return data;
        }

        public void setData(IndexBean.FaststoreBean.DataBeanXX data) {
            this.data = data;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public void setRedirect_url(String redirect_url) {
            this.redirect_url = redirect_url;
        }

        public String getMore() {
            return more;
        }

        public void setMore(String more) {
            this.more = more;
        }

        /**
         * Holds two independent lists; item_list and brand_list are set separately and may differ
         * in length, or either may be null on its own.
         */
        public static class DataBeanXX extends BaseBean {
            private List<IndexBean.FaststoreBean.DataBeanXX.ItemListBeanXXXX> item_list;
            private List<IndexBean.FaststoreBean.DataBeanXX.BrandListBeanX> brand_list;

            public List<IndexBean.FaststoreBean.DataBeanXX.ItemListBeanXXXX> getItem_list() {
                return item_list;
            }

            public void setItem_list(List<IndexBean.FaststoreBean.DataBeanXX.ItemListBeanXXXX> item_list) {
                this.item_list = item_list;
            }

            public List<IndexBean.FaststoreBean.DataBeanXX.BrandListBeanX> getBrand_list() {
                return brand_list;
            }

            public void setBrand_list(List<IndexBean.FaststoreBean.DataBeanXX.BrandListBeanX> brand_list) {
                this.brand_list = brand_list;
            }

            /**
             * A brand entry made of image, redirect_url and name.
             */
            public static class BrandListBeanX extends BaseBean {
                private String image;
                private String redirect_url;
                private String name;

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getRedirect_url() {
                    return redirect_url;
                }

                public void setRedirect_url(String redirect_url) {
                    this.redirect_url = redirect_url;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Has the same three-field shape as BrandListBeanX except that title replaces name;
             * the two are separate classes, so one cannot stand in for the other.
             */
            public static class ItemListBeanXXXX extends BaseBean {
                private String image;
                private String redirect_url;
                private String title;

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getRedirect_url() {
                    return redirect_url;
                }

                public void setRedirect_url(String redirect_url) {
                    this.redirect_url = redirect_url;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }

    /**
     * A shortcut entry with redirect_type and redirect_url side by side. redirect_type is a String
     * here, whereas NewbornZoneBean.DataBean uses an int for a field with the same name, so code
     * handling both must compare them differently.
     */
    public static class IconBean extends BaseBean {
        private String nid;
        private String redirect_type;
        private String redirect_url;
        private String name;
        private String image;

        public String getNid() {
            return nid;
        }

        public void setNid(String nid) {
            this.nid = nid;
        }

        public String getRedirect_type() {
            return redirect_type;
        }

        public void setRedirect_type(String redirect_type) {
            this.redirect_type = redirect_type;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public void setRedirect_url(String redirect_url) {
            this.redirect_url = redirect_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * Holds a title and a list of DataBeanX blocks, the deepest branch of this class.
     */
    public static class InspectBean extends BaseBean {
        private List<IndexBean.InspectBean.DataBeanX> data;
        private String title;

        public List<IndexBean.InspectBean.DataBeanX> getData() {
            return data;
        }

        public void setData(List<IndexBean.InspectBean.DataBeanX> data) {
            this.data = data;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Has two item lists at different depths: its own item_list of ItemListBeanXXX, and
         * data.item_list of ItemListBeanXX. These element types are not the same and neither
         * extends the other, so code written for one does not compile against the other.
         */
        public static class DataBeanX extends BaseBean {
            private String title;
            private String nid;
            /**
             * A single nested object named data, separate from this class's own item_list; it is
             * null until set, so getData().getItem_list() needs a null check.
             */
            private IndexBean.InspectBean.DataBeanX.DataBean data;
            private String describe;
            private String image;
            private String title_image;
            private String more_url;
            private List<IndexBean.InspectBean.DataBeanX.ItemListBeanXXX> item_list;
            /**
             * fast_name and fast_describe sit beside title and describe; the class keeps all four
             * and never copies one into another.
             */
            private String fast_name;
            private String fast_describe;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getNid() {
                return nid;
            }

            public void setNid(String nid) {
                this.nid = nid;
            }

            public IndexBean.InspectBean.DataBeanX.DataBean getData() {
                return data;
            }

            public void setData(IndexBean.InspectBean.DataBeanX.DataBean data) {
                this.data = data;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getTitle_image() {
                return title_image;
            }

            public void setTitle_image(String title_image) {
                this.title_image = title_image;
            }

            public String getMore_url() {
                return more_url;
            }

            public void setMore_url(String more_url) {
                this.more_url = more_url;
            }

            public List<IndexBean.InspectBean.DataBeanX.ItemListBeanXXX> getItem_list() {
                return item_list;
            }

            public void setItem_list(List<IndexBean.InspectBean.DataBeanX.ItemListBeanXXX> item_list) {
                this.item_list = item_list;
            }

            public String getFast_name() {
                return fast_name;
            }

            public void setFast_name(String fast_name) {
                this.fast_name = fast_name;
            }

            public String getFast_describe() {
                return fast_describe;
            }

            public void setFast_describe(String fast_describe) {
                this.fast_describe = fast_describe;
            }

            /**
             * Groups an activity zone with an item list and a brand list; the three are set
             * independently, and each may be null.
             */
            public static class DataBean extends BaseBean {
                private IndexBean.InspectBean.DataBeanX.DataBean.ActivityZoneBean activity_zone;
                /**
                 * In Java generics a List of ItemListBeanXX is not a List of ItemListBeanX, so a
                 * method declared to take List<ItemListBeanX> rejects this list, while List<?
                 * extends ItemListBeanX> accepts both.
                 */
                private List<IndexBean.InspectBean.DataBeanX.DataBean.ItemListBeanXX> item_list;
                private List<IndexBean.InspectBean.DataBeanX.DataBean.BrandListBean> brand_list;

                public IndexBean.InspectBean.DataBeanX.DataBean.ActivityZoneBean getActivity_zone() {
                    return activity_zone;
                }

                public void setActivity_zone(IndexBean.InspectBean.DataBeanX.DataBean.ActivityZoneBean activity_zone) {
                    this.activity_zone = activity_zone;
                }

                public List<IndexBean.InspectBean.DataBeanX.DataBean.ItemListBeanXX> getItem_list() {
                    return item_list;
                }

                public void setItem_list(List<IndexBean.InspectBean.DataBeanX.DataBean.ItemListBeanXX> item_list) {
                    this.item_list = item_list;
                }

                public List<IndexBean.InspectBean.DataBeanX.DataBean.BrandListBean> getBrand_list() {
                    return brand_list;
                }

                public void setBrand_list(List<IndexBean.InspectBean.DataBeanX.DataBean.BrandListBean> brand_list) {
                    this.brand_list = brand_list;
                }

                /**
                 * A titled sub-section with a more_url link and its own item list, nested one
                 * level below DataBean.
                 */
                public static class ActivityZoneBean extends BaseBean {
                    private String title;
                    private String more_url;
                    /**
                     * Elements are ItemListBeanX; because ItemListBeanXX extends that class, a
                     * method taking a single ItemListBeanX accepts items from this list and from
                     * the parent DataBean's item_list.
                     */
                    private List<IndexBean.InspectBean.DataBeanX.DataBean.ActivityZoneBean.ItemListBeanX> item_list;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getMore_url() {
                        return more_url;
                    }

                    public void setMore_url(String more_url) {
                        this.more_url = more_url;
                    }

                    public List<IndexBean.InspectBean.DataBeanX.DataBean.ActivityZoneBean.ItemListBeanX> getItem_list() {
                        return item_list;
                    }

                    public void setItem_list(List<IndexBean.InspectBean.DataBeanX.DataBean.ActivityZoneBean.ItemListBeanX> item_list) {
                        this.item_list = item_list;
                    }

                    /**
                     * The fullest item shape here, with nine strings including id, brand_name,
                     * price and image. price is text, so totals or comparisons require parsing
                     * first.
                     */
                    public static class ItemListBeanX extends BaseBean {
                        private String item_name;
                        private String type;
                        private String brand_id;
                        private String item_code;
                        private String redirect_url;
                        private String id;
                        private String brand_name;
                        private String price;
                        private String image;

                        public String getItem_name() {
                            return item_name;
                        }

                        public void setItem_name(String item_name) {
                            this.item_name = item_name;
                        }

                        public String getType() {
                            return type;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }

                        public String getBrand_id() {
                            return brand_id;
                        }

                        public void setBrand_id(String brand_id) {
                            this.brand_id = brand_id;
                        }

                        public String getItem_code() {
                            return item_code;
                        }

                        public void setItem_code(String item_code) {
                            this.item_code = item_code;
                        }

                        public String getRedirect_url() {
                            return redirect_url;
                        }

                        public void setRedirect_url(String redirect_url) {
                            this.redirect_url = redirect_url;
                        }

                        public String getId() {
                            return id;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }

                        public String getBrand_name() {
                            return brand_name;
                        }

                        public void setBrand_name(String brand_name) {
                            this.brand_name = brand_name;
                        }

                        public String getPrice() {
                            return price;
                        }

                        public void setPrice(String price) {
                            this.price = price;
                        }

                        public String getImage() {
                            return image;
                        }

                        public void setImage(String image) {
                            this.image = image;
                        }
                    }
                }

                /**
                 * A brand entry with type and id beside image and redirect_url; unlike
                 * BrandListBeanX, it has no name.
                 */
                public static class BrandListBean extends BaseBean {
                    private String image;
                    private String type;
                    private String id;
                    private String redirect_url;

                    public String getImage() {
                        return image;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getRedirect_url() {
                        return redirect_url;
                    }

                    public void setRedirect_url(String redirect_url) {
                        this.redirect_url = redirect_url;
                    }
                }

                /** The same fields as the activity zone's items. */
                public static class ItemListBeanXX extends ActivityZoneBean.ItemListBeanX {
                }
            }

            /**
             * Holds six of the nine fields in ItemListBeanX, lacking id, brand_name and image, and
             * does not extend it, so it cannot be passed where ItemListBeanX is expected.
             */
            public static class ItemListBeanXXX extends BaseBean {
                private String price;
                private String item_name;
                private String brand_id;
                private String type;
                private String item_code;
                private String redirect_url;

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getItem_name() {
                    return item_name;
                }

                public void setItem_name(String item_name) {
                    this.item_name = item_name;
                }

                public String getBrand_id() {
                    return brand_id;
                }

                public void setBrand_id(String brand_id) {
                    this.brand_id = brand_id;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getItem_code() {
                    return item_code;
                }

                public void setItem_code(String item_code) {
                    this.item_code = item_code;
                }

                public String getRedirect_url() {
                    return redirect_url;
                }

                public void setRedirect_url(String redirect_url) {
                    this.redirect_url = redirect_url;
                }
            }
        }
    }

    /**
     * A section with its own background_image and redirect_url, plus a data list whose entries
     * repeat both fields and add an items list.
     */
    public static class LimitTimeDiscountBean extends BaseBean {
        private String background_image;
        private List<IndexBean.LimitTimeDiscountBean.DataBean> data;
        private String redirect_url;

        public String getBackground_image() {
            return background_image;
        }

        public void setBackground_image(String background_image) {
            this.background_image = background_image;
        }

        public List<IndexBean.LimitTimeDiscountBean.DataBean> getData() {
            return data;
        }

        public void setData(List<IndexBean.LimitTimeDiscountBean.DataBean> data) {
            this.data = data;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public void setRedirect_url(String redirect_url) {
            this.redirect_url = redirect_url;
        }

        /**
         * One entry of the timed discount section. Its background_image and redirect_url are
         * separate from the section's, and nothing here falls back from one to the other.
         */
        public static class DataBean extends BaseBean {
            private String background_image;
            private String redirect_url;
            /**
             * Null until set and independent of the outer data list; each entry owns its own
             * reference unless the same list was passed to several setters.
             */
            private List<IndexBean.LimitTimeDiscountBean.DataBean.ItemBean> items;

            public String getBackground_image() {
                return background_image;
            }

            public void setBackground_image(String background_image) {
                this.background_image = background_image;
            }

            public String getRedirect_url() {
                return redirect_url;
            }

            public void setRedirect_url(String redirect_url) {
                this.redirect_url = redirect_url;
            }

            public List<IndexBean.LimitTimeDiscountBean.DataBean.ItemBean> getItems() {
                return items;
            }

            public void setItems(List<IndexBean.LimitTimeDiscountBean.DataBean.ItemBean> items) {
                this.items = items;
            }

            /**
             * One product in a discount entry, made of name, sub_title, url and main_image
             * strings.
             */
            public static class ItemBean extends BaseBean {
                private String name;
                private String sub_title;
                private String url;
                private String main_image;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getSub_title() {
                    return sub_title;
                }

                public void setSub_title(String sub_title) {
                    this.sub_title = sub_title;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getMain_image() {
                    return main_image;
                }

                public void setMain_image(String main_image) {
                    this.main_image = main_image;
                }
            }
        }
    }

    /**
     * One draw entry. can_use_times is a String, so testing it against zero needs a parse and a
     * decision on how null or blank input counts.
     */
    public static class LuckyDrawBean extends BaseBean {
        private String background_image;
        private String can_use_times;
        private String redirect_url;
        private String description;

        public String getBackground_image() {
            return background_image;
        }

        public void setBackground_image(String background_image) {
            this.background_image = background_image;
        }

        public String getCan_use_times() {
            return can_use_times;
        }

        public void setCan_use_times(String can_use_times) {
            this.can_use_times = can_use_times;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public void setRedirect_url(String redirect_url) {
            this.redirect_url = redirect_url;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    /**
     * Pairs a section background with a list of DataBean, each of which has its own
     * background_image.
     */
    public static class NewbornZoneBean extends BaseBean {
        private List<IndexBean.NewbornZoneBean.DataBean> data;
        private String background_image;

        public List<IndexBean.NewbornZoneBean.DataBean> getData() {
            return data;
        }

        public void setData(List<IndexBean.NewbornZoneBean.DataBean> data) {
            this.data = data;
        }

        public String getBackground_image() {
            return background_image;
        }

        public void setBackground_image(String background_image) {
            this.background_image = background_image;
        }

        public static class DataBean extends BaseBean {
            private String background_image;
            /**
             * A primitive int that reads 0 when never set, in contrast to IconBean.redirect_type,
             * which is a String that reads null.
             */
            private int redirect_type;
            private String redirect_url;

            public String getBackground_image() {
                return background_image;
            }

            public void setBackground_image(String background_image) {
                this.background_image = background_image;
            }

            public int getRedirect_type() {
                return redirect_type;
            }

            public void setRedirect_type(int redirect_type) {
                this.redirect_type = redirect_type;
            }

            public String getRedirect_url() {
                return redirect_url;
            }

            public void setRedirect_url(String redirect_url) {
                this.redirect_url = redirect_url;
            }
        }
    }

    /**
     * One news item; views and inputtime are strings and are not converted here.
     */
    public static class NewsBean extends BaseBean {
        private String title;
        private String views;
        private String inputtime;
        private String thumb;
        private String id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getViews() {
            return views;
        }

        public void setViews(String views) {
            this.views = views;
        }

        public String getInputtime() {
            return inputtime;
        }

        public void setInputtime(String inputtime) {
            this.inputtime = inputtime;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Has two list levels: each ItemRecommendBean holds a title, an int type, a select flag and a
     * list of ItemRecommendDataBean products.
     */
    public static class RecommendBean extends BaseBean {
        private String title;
        private List<IndexBean.RecommendBean.ItemRecommendBean> data;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<IndexBean.RecommendBean.ItemRecommendBean> getData() {
            return data;
        }

        public void setData(List<IndexBean.RecommendBean.ItemRecommendBean> data) {
            this.data = data;
        }

        public static class ItemRecommendBean extends BaseBean {
            /**
             * Mutable state on the element itself. setSelect(true) on one element does not clear
             * select on the others, so keeping at most one selected is the caller's job.
             */
            private boolean select;
            private String title;
            /**
             * A primitive, so an unset type reads as 0.
             */
            private int type;
            /**
             * Each entry's product list is its own reference unless the same list object was
             * handed to several setters, in which case edits show in all of them.
             */
            private List<IndexBean.RecommendBean.ItemRecommendBean.ItemRecommendDataBean> data;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<IndexBean.RecommendBean.ItemRecommendBean.ItemRecommendDataBean> getData() {
                return data;
            }

            public void setData(List<IndexBean.RecommendBean.ItemRecommendBean.ItemRecommendDataBean> data) {
                this.data = data;
            }

            /**
             * A product row that mixes Strings for prices with ints for two flags.
             */
            public static class ItemRecommendDataBean extends BaseBean {
                private String display_name;
                private String item_image;
                /**
                 * An int, not a boolean; the class gives no meaning to its values, and it reads 0
                 * when never set. special_price is separate text that is kept regardless of this
                 * value.
                 */
                private int have_special_price;
                private String special_price;
                private String specification;
                private String manufacturer;
                /**
                 * price, retail_price and special_price are three separate strings, and nothing
                 * here compares them or picks one to show.
                 */
                private String price;
                private String retail_price;
                /**
                 * Also an int that reads 0 when unset, and the code defines no meaning for its
                 * values.
                 */
                private int is_medical_insurance;
                private String redirect_url;

                public String getDisplay_name() {
                    return display_name;
                }

                public void setDisplay_name(String display_name) {
                    this.display_name = display_name;
                }

                public String getItem_image() {
                    return item_image;
                }

                public void setItem_image(String item_image) {
                    this.item_image = item_image;
                }

                public int getHave_special_price() {
                    return have_special_price;
                }

                public void setHave_special_price(int have_special_price) {
                    this.have_special_price = have_special_price;
                }

                public String getSpecial_price() {
                    return special_price;
                }

                public void setSpecial_price(String special_price) {
                    this.special_price = special_price;
                }

                public String getSpecification() {
                    return specification;
                }

                public void setSpecification(String specification) {
                    this.specification = specification;
                }

                public String getManufacturer() {
                    return manufacturer;
                }

                public void setManufacturer(String manufacturer) {
                    this.manufacturer = manufacturer;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getRetail_price() {
                    return retail_price;
                }

                public void setRetail_price(String retail_price) {
                    this.retail_price = retail_price;
                }

                public int getIs_medical_insurance() {
                    return is_medical_insurance;
                }

                public void setIs_medical_insurance(int is_medical_insurance) {
                    this.is_medical_insurance = is_medical_insurance;
                }

                public String getRedirect_url() {
                    return redirect_url;
                }

                public void setRedirect_url(String redirect_url) {
                    this.redirect_url = redirect_url;
                }
            }
        }
    }

    /**
     * A titled section with a redirect_url and a list of DataBeanXXX entries.
     */
    public static class ScorestoreBean extends BaseBean {
        private List<IndexBean.ScorestoreBean.DataBeanXXX> data;
        private String title;
        private String redirect_url;

        public List<IndexBean.ScorestoreBean.DataBeanXXX> getData() {
            return data;
        }

        public void setData(List<IndexBean.ScorestoreBean.DataBeanXXX> data) {
            this.data = data;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public void setRedirect_url(String redirect_url) {
            this.redirect_url = redirect_url;
        }

        public static class DataBeanXXX extends BaseBean {
            private String name;
            /**
             * Text like the other figures, so comparing scores as strings would rank "900" above
             * "1200"; parse them before ordering.
             */
            private String score;
            private String main_image;
            private String url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getMain_image() {
                return main_image;
            }

            public void setMain_image(String main_image) {
                this.main_image = main_image;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * One sub banner made of background_image and url.
     */
    public static class SubBannerBean extends BaseBean {
        private String background_image;
        private String url;

        public String getBackground_image() {
            return background_image;
        }

        public void setBackground_image(String background_image) {
            this.background_image = background_image;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One top banner entry; callback_body is held as an opaque string and is not parsed here.
     */
    public static class TopBannerBean extends BaseBean {
        /**
         * Held as a plain string whose form the class never checks.
         */
        private String resource_url;
        private String callback_body;
        private String id;

        public String getResource_url() {
            return resource_url;
        }

        public void setResource_url(String resource_url) {
            this.resource_url = resource_url;
        }

        public String getCallback_body() {
            return callback_body;
        }

        public void setCallback_body(String callback_body) {
            this.callback_body = callback_body;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
