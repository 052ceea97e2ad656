/*
 * Builds the base addresses and full endpoint URLs that the network layer calls. The static
 * endpoint strings are concatenated once, when the class initializes, from defaultIp plus a fixed
 * path, so later changes to defaultIp do not reach them. A ServerUrl instance instead picks its
 * own base at construction: a stored boolean flag chooses between useIp and defaultIp for ip and
 * agentIp, and API is derived from agentIp. Only these instance fields follow that flag; the
 * defaultIp-based static URLs ignore it.
 */
package com.cn.melvono.jiaju.network;

import com.cn.melvono.jiaju.utils.SPUtils;

public class ServerUrl {
    /**
     * Read from the system property melvono.server when the class loads, falling back to the
     * literal, so the property must be set before ServerUrl is first used. It must stay declared
     * above every static field that concatenates it: static initializers run in textual order, and
     * a field placed above it would see null and become, for example, "null/agreent.html".
     */
    public static String defaultIp = System.getProperty("melvono.server", "http://203.0.113.1");//部署线上代理服务器的ip，可由系统属性 melvono.server 指向本机
    /**
     * Alternative base, used by an instance only when the stored isS flag is true; as an instance
     * field, it cannot reach the static URLs.
     */
    public String useIp = "http://192.168.100.190:8080";
    public String ip;// 加密请求ip加段路径
    public String agentIp;// 代理请求ip加端路径
    public String API;// 权限请求ip加段路径
    /**
     * Copy of the isS value taken in the constructor; a later change to the stored value does not
     * update an existing instance.
     */
    public boolean s = false;

    //我们声明的constructor
    public ServerUrl() {
        // Defaults to false when nothing is stored, so the default path uses defaultIp.
        s = SPUtils.getBoolean("isS", false);
        if (s) {
            ip = useIp;
            agentIp = useIp;
        } else {
            ip = defaultIp;
            agentIp = defaultIp;
        }

        // Built after the branch so it follows whichever base was chosen, appending
        // /btlcommon/UserCompMapping/ to agentIp.
        API = agentIp + "/btlcommon/UserCompMapping/";
    }


    /**
     * Static page URLs, fixed at class initialization from defaultIp, like the endpoints below.
     */
    public static String agreent = defaultIp + "/agreent.html";
    public static String privacy = defaultIp + "/privacy.html";

    /**
     * These five are absolute URLs independent of defaultIp, so the melvono.server property does
     * not move them.
     */
    public static String getHtml = "http://www.391k.com/api/xapi.ashx/info.json";
    public static String getPost = "http://192.168.0.111:8012/app/photo/addAlbum";
    public static String uploadFile = "http://203.0.113.2:3000/upload/";
    public static String downloadFile = "http://p.gdown.baidu.com/67327e8c8685bca04ccdd877dea57de6d44a01c4b3dedcf2a3e14a80da15b6c5633bfee4dafdbfc9a23b0541b9c595fabff514f4f95de457c2d85bcf9c73b5f4fdce21e0a06cd1829cfe52a561251e8dd2cda14c3089995a37860ab1619402fe3e143b38212ed7ae6f73caf02cf2b7eb494c21cce868c5abbf05fce5593b27fcdeecc405ba08a97ec964642314f444ff96c586125818c11dd0ef497961b1c8fd24aa654001e8ce1b7da5d826ad0aa21f3651f5e0abd6be3f1538926fee90cd002550638cf98ad3fe3b05ecc7f9fa138fce273455fa5877c35a225c555a91eaa5ce69af76bc1f38d31220c93f73ecd73854cae34f9a1fc070bae0bcdcea929b9e2dc5a65113bc2c41";
    public static String getImage = "http://images.csdn.net/20150817/1.jpg";
    /**
     * Each endpoint from here on is defaultIp plus a fixed path, evaluated once at class load.
     */
    public static String selectHomeData = defaultIp + "/app/home/selectHomeData";//轮播数据
    public static String selectHomeListByPage = defaultIp + "/app/home/selectHomeListByPage";//首页分类列表
    public static String selectTwoShopType = defaultIp + "/app/home/selectTwoShopType";//根据一级分类id获取加工厂二级分类id
    public static String selectShopListByTypeId = defaultIp + "/app/home/selectShopListByTypeId";//根据二级分类id获取商品列表
    public static String selectOrderShopsByUserid = defaultIp + "/app/shop/selectOrderShopsByUserid";//查询购物车列表
    public static String selectShopData = defaultIp + "/app/shop/selectShopData";//查询商品轮播详给
    public static String updateOrderShopNum = defaultIp + "/app/shop/updateOrderShopNum";//更新购物车数量
    public static String sendSms = defaultIp + "/app/login/sendSms";//发送短信
    public static String register = defaultIp + "/app/login/register";//注册
    public static String login = defaultIp + "/app/login/login";//登录

    public static String selectShopByid = defaultIp + "/app/shop/selectShopByid";//查询商品详情
    public static String buyOrderShop = defaultIp + "/app/shop/buyOrderShop";//立即购买
    public static String addOrderShop = defaultIp + "/app/shop/addOrderShop";//添加到购物车
    public static String deleteOrderShop = defaultIp + "/app/shop/deleteOrderShop";//删除购物车单个
    public static String deleteAllOrderShop = defaultIp + "/app/shop/deleteAllOrderShop";//清空购物车
    public static String sureOrderShop = defaultIp + "/app/shop/sureOrderShop";//购物车面对面交易
    public static String selectOrderList = defaultIp + "/app/order/selectOrderListByStatus";//订单列表
    public static String addAddress = defaultIp + "/app/address/addAddress";//添加地址
    public static String updateAddress = defaultIp + "/app/address/updateAddress";//修改地址
    public static String selectAddressByUserid = defaultIp + "/app/address/selectAddressByUserid";//查询地址列表
    public static String deleteAddress = defaultIp + "/app/address/deleteAddress";//删除地址

    public static String addAccountByUserid = defaultIp + "/app/user/addAccountByUserid";//默认添加收款方式
    public static String selectAccountByUserid = defaultIp + "/app/user/selectAccountByUserid";//查询收款方式
    public static String addConpousUser = defaultIp + "/app/user/addConpousUser";//添加优惠券
    public static String selectConpousListByUserid = defaultIp + "/app/user/selectConpousListByUserid";//查询优惠券列表

    public static String selectShopListBySearch = defaultIp + "/app/home/selectShopListBySearch";//搜索
    public static String selectExchangShopList = defaultIp + "/app/exchange/selectExchangShopList";//兑换商品列表
    public static String addExchangShop = defaultIp + "/app/exchange/addExchangShop";//兑换商品
    public static String selectExchangRecordList = defaultIp + "/app/exchange/selectExchangRecordList";//兑换记录
    public static String upload = defaultIp + "/app/user/upload";//上传图片
    public static String updateHeadImg = defaultIp + "/app/user/updateHeadImg";//更改头像
    public static String updateSex = defaultIp + "/app/user/updateSex";//修改性别
    public static String updateNickname = defaultIp + "/app/user/updateNickname";//更改昵称
    public static String updateAccount = defaultIp + "/app/user/updateAccount";//修改账号
    public static String selectAppUserByUserid = defaultIp + "/app/user/selectAppUserByUserid";//获取用户信息
    public static String createQrcode = defaultIp + "/app/user/createQrcode";//生成二维码
    public static String addShopEva = defaultIp + "/app/order/addShopEva";//添加商品评价
    public static String selectShopListByUserid = defaultIp + "/app/home/selectShopListByUserid";
    public static String judgeUserphone = defaultIp + "/app/user/judgeUserphone";//判断账号是否存在
    public static String forgetPassword = defaultIp + "/app/user/forgetPassword";//忘记密码
    public static String updatePassword = defaultIp + "/app/user/updatePassword";//修改密码
    public static String selectShopEvaByUserid = defaultIp + "/app/shop/selectShopEvaByUserid";//查询评价列表
    public static String selectShufflingById = defaultIp + "/app/home/selectShufflingById";//查询单个轮播
    public static String addFeedBack = defaultIp + "/app/user/addFeedBack";//，反馈意见
    /**
     * Unlike the others, this path sits under /pay rather than /app.
     */
    public static String infopay = defaultIp + "/pay/infopay";//调起微信支付
    public static String tofuMoney = defaultIp + "/app/shop/tofuMoney";//将豆腐换成钱
    public static String surePickOrder = defaultIp + "/app/order/surePickOrder";//确认收货
    /**
     * shareRegister and updatephone point at login paths whose names differ from the field names,
     * so trace server calls by path.
     */
    public static String shareRegister = defaultIp + "/app/login/wechatLogin";//分享有礼绑定手机
    public static String updatephone = defaultIp + "/app/login/bangdingPhone";//绑定手机
    public static String selectOneCustomer = defaultIp + "/app/user/selectOneCustomer";//查询一对一客服
    public static String updatePid = defaultIp + "/app/login/updatePid";//更改pid
    /**
     * businessCooperation points at the addContract path under /app/user.
     */
    public static String businessCooperation = defaultIp + "/app/user/addContract";//商务合作
}
