/*
 * Carries one goods item with its prices, coupon, shop, comment, activity and detail images as
 * nested beans, reached through plain getters and setters. Every class here implements
 * Serializable, so a whole item with its nested beans can be written by Java serialization as long
 * as its List fields hold serializable list objects. getItemType hands activityFlag to the
 * MultiItemEntity adapter, which picks a layout from it each time it binds the item.
 */
package com.zendelia.funlife.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One goods item as the goods lists and the detail page receive it. The item type of the list
 * adapters is the activity flag (0 normal, 1 free, 2 spike).
 */
public class GoodsDataBean implements Serializable, MultiItemEntity {
    /**
     * A long, so ids beyond the int range are kept whole; 0 when unset.
     */
    private long itemId;
    /**
     * goodsSource and shopType are ints that read 0 when unset, so 0 cannot be told apart from a
     * missing value.
     */
    private int goodsSource;
    private String goodsTitle;
    private String coverPic;
    /**
     * Text, unlike the double sharePrice in PriceBean, so any arithmetic needs parsing first.
     */
    private String originalPrice;
    private int volume;
    /**
     * Also the value getItemType returns, so setActivityFlag changes which layout the adapter
     * picks the next time it binds this item.
     */
    private int activityFlag;
    private String goodSign;
    /**
     * The only boxed Integer in the class, so it alone can be null; unboxing it into an int
     * without a check throws NullPointerException.
     */
    private Integer goodsFrom;
    private int shopType;
    /**
     * Separate from the clickUrl of ShopInfoBean, so the item and its shop can carry different
     * links.
     */
    private String clickUrl;
    private String pddMobileShortUrl;
    private String h5TaobaoCommentUrl;
    private String h5TaobaoDescUrl;
    private String h5TaobaoBaseUrl;
    private String taobaoSpecialid;
    private String goodsSourceLogo;
    private String goodsSourceMsg;
    private String returnAmount;
    /**
     * banners and details stay null until set; being declared as List, they serialize only if the
     * list object stored is itself serializable, as ArrayList is.
     */
    private List<String> banners;
    private List<DetailsBean> details;
    private ActivityBean activity;
    /**
     * Null when the item has no coupon data, so getCouponInfo().getAmount() needs a null check
     * first.
     */
    private CouponInfoBean couponInfo;
    /**
     * vipPrice and normalPrice share the PriceBean type, so the same reading code can show either;
     * either may be null.
     */
    private PriceBean vipPrice;
    private PriceBean normalPrice;
    private ShopInfoBean shopInfo;
    private CommentInfoBean commentInfo;

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public int getGoodsSource() {
        return goodsSource;
    }

    public void setGoodsSource(int goodsSource) {
        this.goodsSource = goodsSource;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getActivityFlag() {
        return activityFlag;
    }

    public void setActivityFlag(int activityFlag) {
        this.activityFlag = activityFlag;
    }

    public String getGoodSign() {
        return goodSign;
    }

    public void setGoodSign(String goodSign) {
        this.goodSign = goodSign;
    }

    /**
     * Returns the boxed value, so callers get null rather than 0 when goodsFrom was never set.
     */
    public Integer getGoodsFrom() {
        return goodsFrom;
    }

    public void setGoodsFrom(Integer goodsFrom) {
        this.goodsFrom = goodsFrom;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getPddMobileShortUrl() {
        return pddMobileShortUrl;
    }

    public void setPddMobileShortUrl(String pddMobileShortUrl) {
        this.pddMobileShortUrl = pddMobileShortUrl;
    }

    public String getH5TaobaoCommentUrl() {
        return h5TaobaoCommentUrl;
    }

    public void setH5TaobaoCommentUrl(String h5TaobaoCommentUrl) {
        this.h5TaobaoCommentUrl = h5TaobaoCommentUrl;
    }

    public String getH5TaobaoDescUrl() {
        return h5TaobaoDescUrl;
    }

    public String getH5TaobaoBaseUrl() {
        return h5TaobaoBaseUrl;
    }

    public String getTaobaoSpecialid() {
        return taobaoSpecialid;
    }

    public void setTaobaoSpecialid(String taobaoSpecialid) {
        this.taobaoSpecialid = taobaoSpecialid;
    }

    public String getGoodsSourceLogo() {
        return goodsSourceLogo;
    }

    public void setGoodsSourceLogo(String goodsSourceLogo) {
        this.goodsSourceLogo = goodsSourceLogo;
    }

    public String getGoodsSourceMsg() {
        return goodsSourceMsg;
    }

    public void setGoodsSourceMsg(String goodsSourceMsg) {
        this.goodsSourceMsg = goodsSourceMsg;
    }

    public String getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(String returnAmount) {
        this.returnAmount = returnAmount;
    }

    public List<String> getBanners() {
        return banners;
    }

    public void setBanners(List<String> banners) {
        this.banners = banners;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public CouponInfoBean getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(CouponInfoBean couponInfo) {
        this.couponInfo = couponInfo;
    }

    public PriceBean getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(PriceBean vipPrice) {
        this.vipPrice = vipPrice;
    }

    public PriceBean getNormalPrice() {
        return normalPrice;
    }

    public void setNormalPrice(PriceBean normalPrice) {
        this.normalPrice = normalPrice;
    }

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    public CommentInfoBean getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(CommentInfoBean commentInfo) {
        this.commentInfo = commentInfo;
    }

    /**
     * Returns the raw flag with no mapping, so any value stored in activityFlag reaches the
     * adapter unchanged.
     */
    @Override
    public int getItemType() {
        return activityFlag;
    }

    /**
     * Holds the item's activity counts, times and flags, all primitives or text that read 0 or
     * null when unset.
     */
    public static class ActivityBean implements Serializable {
        private int id;
        private int status;
        /**
         * Integer division truncates: 30 obtained of 120 gives 30 / 120 = 0, so a percentage needs
         * obtainCount * 100 / totalCount = 25, and a totalCount of 0 makes int division throw
         * ArithmeticException.
         */
        private int obtainCount;
        private int totalCount;
        /**
         * remainSec and the three time fields are longs, so millisecond timestamps fit without
         * overflow.
         */
        private long remainSec;
        private long endTimeNew;
        /**
         * Text kept beside the numeric startTime; nothing here keeps the two in step.
         */
        private String startTimeMsg;
        private int successRate;
        /**
         * An int rather than a boolean, so readers compare it against a value; 0 when unset.
         */
        private int isVipExclusive;
        private long startTime;
        private long endTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getObtainCount() {
            return obtainCount;
        }

        public void setObtainCount(int obtainCount) {
            this.obtainCount = obtainCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public long getRemainSec() {
            return remainSec;
        }

        public void setRemainSec(long remainSec) {
            this.remainSec = remainSec;
        }

        public long getEndTimeNew() {
            return endTimeNew;
        }

        public void setEndTimeNew(long endTimeNew) {
            this.endTimeNew = endTimeNew;
        }

        public String getStartTimeMsg() {
            return startTimeMsg;
        }

        public void setStartTimeMsg(String startTimeMsg) {
            this.startTimeMsg = startTimeMsg;
        }

        public int getSuccessRate() {
            return successRate;
        }

        public void setSuccessRate(int successRate) {
            this.successRate = successRate;
        }

        public int getIsVipExclusive() {
            return isVipExclusive;
        }

        public void setIsVipExclusive(int isVipExclusive) {
            this.isVipExclusive = isVipExclusive;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }

    /**
     * amount is an int, so it holds only whole values, unlike the String prices in PriceBean.
     */
    public static class CouponInfoBean implements Serializable {
        private int amount;
        private String couponExpireMsg;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getCouponExpireMsg() {
            return couponExpireMsg;
        }

        public void setCouponExpireMsg(String couponExpireMsg) {
            this.couponExpireMsg = couponExpireMsg;
        }
    }

    /**
     * Four prices are text and sharePrice is a double; as a double, 0.1 + 0.2 gives
     * 0.30000000000000004, so showing sharePrice needs rounding.
     */
    public static class PriceBean implements Serializable {
        private String finalPrice;
        private String rebatePrice;
        private String payPrice;
        private String reducePrice;
        private double sharePrice;

        public String getFinalPrice() {
            return finalPrice;
        }

        public void setFinalPrice(String finalPrice) {
            this.finalPrice = finalPrice;
        }

        public String getRebatePrice() {
            return rebatePrice;
        }

        public void setRebatePrice(String rebatePrice) {
            this.rebatePrice = rebatePrice;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public String getReducePrice() {
            return reducePrice;
        }

        public void setReducePrice(String reducePrice) {
            this.reducePrice = reducePrice;
        }

        public double getSharePrice() {
            return sharePrice;
        }

        public void setSharePrice(double sharePrice) {
            this.sharePrice = sharePrice;
        }
    }

    /**
     * The three grades are kept as text, so comparing or ranking them needs parsing first.
     */
    public static class ShopInfoBean implements Serializable {
        private String shopTitle;
        private String shopLogo;
        private String clickUrl;
        /**
         * A second short URL, separate from the one on the item itself.
         */
        private String pddMobileShortUrl;
        private String goodsGrade;
        private String logisticsGrade;
        private String merchantGrade;

        public String getShopTitle() {
            return shopTitle;
        }

        public void setShopTitle(String shopTitle) {
            this.shopTitle = shopTitle;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public String getClickUrl() {
            return clickUrl;
        }

        public void setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
        }

        public String getPddMobileShortUrl() {
            return pddMobileShortUrl;
        }

        public void setPddMobileShortUrl(String pddMobileShortUrl) {
            this.pddMobileShortUrl = pddMobileShortUrl;
        }

        public String getGoodsGrade() {
            return goodsGrade;
        }

        public void setGoodsGrade(String goodsGrade) {
            this.goodsGrade = goodsGrade;
        }

        public String getLogisticsGrade() {
            return logisticsGrade;
        }

        public void setLogisticsGrade(String logisticsGrade) {
            this.logisticsGrade = logisticsGrade;
        }

        public String getMerchantGrade() {
            return merchantGrade;
        }

        public void setMerchantGrade(String merchantGrade) {
            this.merchantGrade = merchantGrade;
        }
    }

    /**
     * Holds one CommentBean beside the int totalCount, so at most one comment's content, head
     * picture and user name travel with the item.
     */
    public static class CommentInfoBean implements Serializable {
        private int totalCount;
        /**
         * Null when no comment was set, so readers check it before calling getContent.
         */
        private CommentBean comment;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public CommentBean getComment() {
            return comment;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        public static class CommentBean implements Serializable {
            private String content;
            private String headPic;
            private String userName;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getHeadPic() {
                return headPic;
            }

            public void setHeadPic(String headPic) {
                this.headPic = headPic;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }

    /**
     * For height over width use floating point: width 750 and height 1000 give 1.333 as doubles
     * but 1 with int division, and a width of 0 makes int division throw.
     */
    public static class DetailsBean implements Serializable {
        private String picUrl;
        private int width;
        private int height;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
