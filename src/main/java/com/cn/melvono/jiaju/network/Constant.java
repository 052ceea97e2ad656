/*
 * Holds the integer request codes that name each server call, plus a few string keys and generic
 * HTTP operation codes. Request codes run from 0 to 27 and from 100 to 122, and the operation
 * codes 1000 to 1004 sit above both ranges. Codes are not unique, so any lookup keyed on the int
 * cannot tell apart the pairs that share a value.
 */
package com.cn.melvono.jiaju.network;

public class Constant {

    public final static int selectHomeData = 0;//轮播数据
    public final static int selectHomeListByPage1 = 1;//首页分类列表
    /**
     * seekprogress shares the value 1 with selectHomeListByPage1, so a single switch on request
     * codes cannot have case labels for both.
     */
    public final static int seekprogress = 1;
    public final static int selectTwoShopType = 2;//根据一级分类id获取加工厂二级分类id
    public final static int selectShopListByTypeId = 3;//根据二级分类id获取商品列表
    public final static int sendSms = 4;//发送短信
    public final static int register = 5;//注册
    public final static int login = 6;//登录
    public final static int selectOrderShopsByUserid = 7;//查询购物车列表
    public final static int selectShopData = 8;//查询商品轮播详给
    public final static int selectShopByid = 9;//查询商品详情
    public final static int updateOrderShopNum = 10;//更新购物车数量
    public final static int buyOrderShop = 11;//立即购买
    public final static int addOrderShop = 12;//添加到购物车
    public final static int deleteOrderShop = 13;//删除购物车单个
    public final static int deleteAllOrderShop = 14;//清空购物车
    public final static int sureOrderShop = 15;//购物车面对面交易
    /**
     * ServerUrl names the matching order-list URL selectOrderList rather than
     * selectOrderListByStatus.
     */
    public final static int selectOrderListByStatus = 16;
    public final static int addAddress = 17;//添加地址
    public final static int selectAddressByUserid = 18;//地址列表
    public final static int updateAddress = 19;//修改地址
    public final static int deleteAddress = 20;//删除地址
    public final static int selectShopListBySearch = 21;//搜索
    public final static int selectExchangShopList = 22;//兑换商品列表

    public final static int addExchangShop = 23;//兑换商品
    public final static int selectExchangRecordList = 24;//兑换记录
    public final static int createQrcode = 25;//生成二维码
    public final static int judgeUserphone = 26;//判断账号是否存在
    public final static int forgetPassword = 27;//忘记密码

    public final static int upload = 104;
    public final static int updateHeadImg = 105;
    public final static int updateSex = 106;
    public final static int updateNickname = 107;
    public final static int updateAccount = 108;
    public final static int selectAppUserByUserid = 109;//查询用户信息
    public final static int addShopEva = 110;
    public final static int selectShopEvaByUserid = 111;


    /**
     * Same value 111 as selectShopEvaByUserid above; the two cannot both be case labels in one
     * switch.
     */
    public final static int selectShopListByUserid = 111;

    public final static int updatePassword = 116;

    /**
     * The 100 to 103 block is declared after 104 to 116, so sort by value rather than position
     * when picking the next free code, which is 123.
     */
    public final static int addAccountByUserid = 100;
    public final static int selectAccountByUserid = 101;
    public final static int addConpousUser = 102;
    public final static int selectConpousListByUserid = 103;


    public final static int selectShufflingById = 112;//查询单个轮播
    public final static int addFeedBack = 113;//，反馈意见
    public final static int infopay = 114;//调起微信支付

    public final static int surePickOrder = 115;//确认收货

    public final static int shareRegister = 117;//分享有礼绑定手机

    public final static int updatephone = 118;//绑定手机

    public final static int tofuMoney = 119;//将豆腐换成钱

    public final static int selectOneCustomer = 120;//查询一对一客服

    public final static int updatePid = 121;//更改pid

    public final static int businessCooperation = 122;//商务合作

    /**
     * String key, not a request code.
     */
    public static final String isFirstIn = "isFirstIn";

    public static final String WEXAPPID = "YOUR_WECHAT_APP_ID";


    /**
     * Generic operation kinds from 1000 up, clear of every request code above.
     */
    public static final int GETHTML = 1000;
    public static final int POSTSTRING = 1001;//发送链接，返回json数据
    public static final int UPLOADFILE = 1002;//上传文件
    public static final int DOWNLOADFILE = 1003;//下载文件
    public static final int GETIMAGE = 1004;//下载图片

}
