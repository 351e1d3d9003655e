/*
 * Groups app-wide constants: integer event codes whose comments name messages and screen jumps,
 * request codes used to match activity results, page sizes for list loading, and string names for
 * tracked user actions. BaseActivity, for example, compares REQUEST_NETWORK and
 * REQUEST_CALENDER_PERMISSION in onActivityResult and sends IS_NET_AVAILABLE as a message code.
 */
package com.zendelia.funlife.constant;

/**
 * Every field is a compile-time constant, so the compiler copies each value into the code that
 * uses it. After a value changes, all users must be recompiled. The event codes are all distinct,
 * and a new one must not reuse an existing value.
 */
public class Constants {
    //刷新首页推荐列表
    public static final int REFRESH_HOME_FRAGMENT = 10002;
    //跳转到商城主页面
    public static final int JUMPTO_MALL_FRAGMENT = 10003;
    //跳转到首页推荐
    public static final int JUMPTO_HOME_FRAGMENT = 10004;
    //跳转到分享赚钱
    public static final int JUMPTO_EARN_CASH_FRAGMENT = 10005;
    //跳转到领取权益
    public static final int JUMPTO_ENQUITY_FRAGMENT = 10006;
    //跳转到个人页面
    public static final int JUMPTO_PERSONAL_FRAGMENT = 10007;
    //跳转到VIP页面
    public static final int JUMPTO_VIP_FRAGMENT = 10095;
    //网络是否可用
    public static final int IS_NET_AVAILABLE = 10011;
    //刷新用户信息
    public static final int REFRESH_USER_INFO = 10015;
    //展现搜索结果
    public static final int SHOW_SEARCH_RESULT = 10017;
    //升级vip后清除不可升级的商品后提示
    public static final int UPGRADE_VIP_SUCCEED = 10018;
    //登陆成功后发送的消息
    public static final int LOGIN_SUCCEED = 10021;
    //点击登陆后点返回键
    public static final int LOGIN_BACK = 10022;
    //刷新webView
    public static final int REFRESH_WEBVIEW = 10023;
    //展现商城搜索结果
    public static final int SHOW_SEARCH_DIALOG = 10024;
    //已经购买过0元购商品
    public static final int HAVE_BUY_FREE_GOODS = 10025;
    //关闭0元购
    public static final int ZeroClose = 10026;
    // 刷新首页判断红点是否需要隐藏
    public static final int HIDE_RED_FLAG = 10027;
    //预约成功的消息
    public static final int SUBSCRIBE_SUCCESS = 10030;
    //预约成功后跳到提醒页
    public static final int SUBSCRIBE_ACTIVITY_SUCCESS = 10031;
    //视频广告看完后发送的消息次数
    public static final int VIDEO_ADVERT_FINISHED = 10032;
    //注销账号
    public static final int DELETE_ACCOUNT = 10033;
    //修改链报跳转微信钉钉
    public static final int UPD_DOUBLE_SIGN_LINK = 10035;
    //插入微信信息
    public static final int UPDATE_WX = 10036;
    //点击提现遮罩消失
    public static final int withDrawDialog_dismiss = 10037;
    //近七日收益任务开始
    public static final int startEquityTask = 10038;
    //关闭的点击事件
    public static final int close = 10039;
    //TopOn顶部插屏广告关闭
    public static final int TOPON_TABLE_PLAQUE_CLOSE = 10041;
    //预约成功后刷新专题详情页
    public static final int SUBSCRIBE_DETAIL_SUCCESS = 10040;
    //分享完成
    public static final int SHARE_COMPLETE = 100010;
    /**
     * The request codes (111–116, 233, 333, 555, 666, 777, 999) are all distinct, and all fit in
     * the lower 16 bits that FragmentActivity allows for request codes.
     */
    public static final int REQUEST_WECHAT = 111;
    public static final int REQUEST_WEXIN = 112;
    //权限
    public static final int REQUEST_PERMISSION = 113;
    //位置
    public static final int REQUEST_LOCATION = 114;
    //通讯录
    public static final int REQUEST_CONTACTS = 115;
    //提现成功后跳转到推广页面
    public static final int REQUEST_WITHDRAW_SUCCEED = 116;
    //提现
    public static final int REQUEST_WITHDRAW = 555;
    //推送
    public static final int REQUEST_PUSH = 666;
    //网络
    public static final int REQUEST_NETWORK = 333;
    //权限
    public static final int REQUEST_CONTACTS_PERMISSION = 999;
    //权限
    public static final int REQUEST_CALENDER_PERMISSION = 777;
    //0元购跳转商品详情
    public static final int REQUEST_ZERO_WEB = 233;
    //搜索
    public static final int SEARCH = 20017;
    //首页数据每页展示数量
    public static final int PAGE_SIZE = 10;
    /**
     * Same value as PAGE_SIZE, 10; changing one does not change the other.
     */
    public static final int PAGE_SIZE_TEN = 10;
    //行为数据
    public static final String BEHAVIOR_GAIN_CAPTCHA = "gainCaptcha";//点击获取验证码
    public static final String BEHAVIOR_AGAIN_CAPTCHA = "againCaptcha";//点击重新获取验证码
    public static final String BEHAVIOR_CAPTCHA_INPUT = "captchaInput";//验证码输入
    public static final String BEHAVIOR_PHONE_INPUT_CLICK = "phoneInputClick";//点击输入手机号
    public static final String BEHAVIOR_PHONE_INPUT = "phoneInput";//手机号有效输入
    public static final String BEHAVIOR_CAPTCHA_PAGE = "captchaPage";//已进入验证码页面
    public static final String BEHAVIOR_POPUP = "popup";//弹窗展现
    public static final String BEHAVIOR_CLOSE = "closeButton";//点击关闭按钮
    public static final String BEHAVIOR_LOGIN_VISIT = "loginVisit";//登录页访问量
    public static final String BEHAVIOR_CLICK = "popupClick";//弹窗点击
    public static final String BEHAVIOR_OUT = "popupOut";//弹窗点取消
    public static final String SEARCH_INPUT = "searchInput";//搜索框输入
}
