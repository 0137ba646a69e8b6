/*
 * Holds app-wide constants: string keys shared between screens and storage, integer codes for
 * travel kinds, order kinds, login states and request codes, and two encoded public keys. The
 * *_REQUEST_KEY strings are each built from REQUEST_KEY, ": " and one of the bare names above
 * them. Most fields are final, but publicKey, appType, the three travel-type ints and the
 * PAY-to-REFUND strings are plain static fields that any code can reassign at runtime.
 */
package com.sysafen.line.config;

/**
 * Every member is static, so callers read values through the class name and there is no
 * per-instance state.
 */
public class Constans {


    // 公钥
    public static String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA0YjJN7+OCbUJEhttlddihxt5j+aI0fDOn6mpzQUvmeqZz6iEoJLXtH2I1ihKhnS1aSIkLtm6452khK6zowZn1uaeEk9+RXabzMIHP3TjAQqAcwYmbK99pBKuVZPYHg+tCjGYzPp6wx50M5DKOuTmlo5N6W6xGKCmj+XZUVDNdQ7/izU47/pAwiwWOuNDaW2/bfvWZ7Jnho4irR1rXV8G9QE5Y1UCKz/gZ0bunuR+uqCS4aOncfPAiTwCKMR2luWCHRjfFPzsULUGm4UveE783ul49BPVwr1SX+1e1ffNYX5Z3/XXolBFetn+uDSTwGNLky12iQt6KFjtxTK/JeL0AwIDAQAB";
    // 应用类型
    public static String appType = "Android";
    // 用户信息
    public static  final String USER_INFO = "UserInfo";
    // 区分 飞机 火车 酒店
    public static int PLANE_TYPE = 1;
    /**
     * The three travel kinds use the distinct values 1, 2 and 3, so one int can tell plane, train
     * and hotel apart.
     */
    public static int TRAIN_TYPE = 2;
    public static int HOTEL_TYPE = 3;
    // 区分搜索类型
    public static final String SEARCH_TYPE = "SEARCH_TYPE";
    public static final String TYPE = "TYPE";
    // 飞机城市
    public static final String FLIGHT_CITY = "FLIGHT_CITY";
    // 飞机查询历史城市
    public static final String FLIGHT_CITY_USED = "FLIGHT_CITY_USED";
    // 火车城市
    public static final String TRAIN_CITY = "TRAIN_CITY";
    // 火车查询历史城市
    public static final String TRAIN_CITY_USED = "TRAIN_CITY_USED";
    // 区分是 回程 去程
    public static final String CITY_TYPE = "CITY_TYPE";
    /**
     * These two values are the states meant to go with the CITY_TYPE key above, 1 for the return
     * leg and 2 for the outbound leg.
     */
    public static final int RETURN_WAY_COME_STATUS = 1;
    public static final int RETURN_WAY_OUT_STATUS = 2;

    // 登录状态
    public static final int RESET_LOGIN = 304;
    /**
     * RESET_LOGIN (304) and OUT_LOGIN (400) are distinct codes, so a single int comparison tells
     * the two login states apart.
     */
    public static final int OUT_LOGIN = 400;

    // 对接请求解析
    public static final String JSON = "Json";

    // 不同公共key 跳转
    public static final String REQUEST_KEY = "RequestKey";
    /**
     * Each bare name here also feeds a combined *_REQUEST_KEY below, except INTEGRAL_FRAGMENT,
     * which has no combined form.
     */
    public static final String INSTANCE_ORDER = "Instance_Order";
    public static final String HOTEL_ROOM = "HotelRoom";
    public static final String HOTEL_LIST = "HotelList";
    public static final String HOTEL_PRICE_CHECK = "HotelPriceCheck";
    public static final String TICKET_LIST = "TicketList";
    public static final String FLIGHT_FRAGMENT = "FlightFragment";
    public static final String CAR_FRAGMENT = "CarFragment";
    public static final String TRAIN_FRAGMENT = "TrainFragment";
    public static final String HOTEL_FRAGMENT = "HotelFragment";
    public static final String MEAL_FRAGMENT = "MealFragment";
    public static final String MEET_FRAGMENT = "MeetFragment";
    public static final String INTEGRAL_FRAGMENT = "IntegralFragment";
    public static final String TRAIN_LIST = "TrainList";
    public static final String HOTEL_ORDER = "HotelOrder";
    public static final String INTEGRAL_EXCHANGE = "IntegralExChange";
    public static final String INTEGRAL_RECORD = "IntegralRecord";
    public static final String INTEGRAL_COUNT = "IntegralCount";
    public static final String INTEGRAL_GOOD = "IntegralGood";
    public static final String VERSION_UPDATE = "VersionUpdate";

    /**
     * The concatenation yields "RequestKey: HotelList". Because every operand is a compile-time
     * constant, Java folds it into a constant expression, so these keys can also serve as
     * annotation values or switch labels.
     */
    public static final String HOTEL_LIST_REQUEST_KEY = REQUEST_KEY + ": " + HOTEL_LIST;
    public static final String INSTANCE_ORDER_REQUEST_KEY = REQUEST_KEY + ": " + INSTANCE_ORDER;
    public static final String HOTEL_ROOM_REQUEST_KEY = REQUEST_KEY + ": " + HOTEL_ROOM;
    public static final String HOTEL_PRICE_CHECK_REQUEST_KEY = REQUEST_KEY + ": " + HOTEL_PRICE_CHECK;
    public static final String TICKET_LIST_REQUEST_KEY = REQUEST_KEY + ": " + TICKET_LIST;
    public static final String FLIGHT_FRAGMENT_REQUEST_KEY = REQUEST_KEY + ": " + FLIGHT_FRAGMENT;
    public static final String CAR_FRAGMENT_REQUEST_KEY = REQUEST_KEY + ": " + CAR_FRAGMENT;
    public static final String TRAIN_FRAGMENT_REQUEST_KEY = REQUEST_KEY + ": " + TRAIN_FRAGMENT;
    /**
     * The name is used as it stands; the value is "RequestKey: TrainList".
     */
    public static final String TTRAIN_LIST_REQUEST_KEY = REQUEST_KEY + ": " + TRAIN_LIST;
    public static final String HOTEL_FRAGMENT_REQUEST_KEY = REQUEST_KEY + ": " + HOTEL_FRAGMENT;
    public static final String MEAL_FRAGMENT_REQUEST_KEY = REQUEST_KEY + ": " + MEAL_FRAGMENT;
    public static final String MEET_FRAGMENT_REQUEST_KEY = REQUEST_KEY + ": " + MEET_FRAGMENT;
    public static final String HOTEL_ORDER_REQUEST_KEY = REQUEST_KEY + ": " + HOTEL_ORDER;
    public static final String INTEGRAL_EXCHANGE_REQUEST_KEY = REQUEST_KEY + ": " + INTEGRAL_EXCHANGE;
    public static final String INTEGRAL_RECORD_REQUEST_KEY = REQUEST_KEY + ": " + INTEGRAL_RECORD;
    public static final String INTEGRAL_COUNT_REQUEST_KEY = REQUEST_KEY + ": " + INTEGRAL_COUNT;
    public static final String INTEGRAL_GOOD_REQUEST_KEY = REQUEST_KEY + ": " + INTEGRAL_GOOD;
    /**
     * Unlike its neighbours, this key has no "RequestKey: " prefix; its value is just its own
     * name.
     */
    public static final String TRAIN_ORDER_JSON = "TRAIN_ORDER_JSON";
    public static final String VERSION_UPDATE_REQUEST_KEY = REQUEST_KEY + ": " + VERSION_UPDATE;

    // 订单类型
    public static final int PLANE_ORDER_TYPE = 4; // 飞机
    /**
     * Order kinds start at 4, so they never clash with the travel kinds 1 to 3 when both are held
     * in ints.
     */
    public static final int TRAIN_ORDER_TYPE = 5; // 火车
    public static final int HOTEL_ORDER_TYPE = 6; // 酒店订单
    public static final int CAR_ORDER_TYPE = 7; // 租车订单
    public static final int MEAL_ORDER_TYPE = 8; // 用餐订单
    public static final int MEET_ORDER_TYPE = 9; // 会议订单
    public static final int INTEGRAL_TYPE = 10; // 积分
    /**
     * Points exchange uses 20 rather than 11, leaving a gap after INTEGRAL_TYPE.
     */
    public static final int INTEGRAL_EXCHANGE_TYPE = 20; // 积分兑换
    /**
     * At 100, ORDER_TYPE sits above every specific order kind listed here.
     */
    public static final int ORDER_TYPE = 100;
    // 确认订单选择发票
    public static final int SELECT_INVOICE_CODE = 1001;
    // 选择保险
    public static final int SELECT_ACEPT_CODE = 1002;


    // 历史城市记录数量
    public static final int CITY_RECORD_COUNT = 6;
    /**
     * This value sits next to CITY_RECORD_COUNT but belongs to hotel types; it does not follow the
     * 1 to 3 travel-kind sequence.
     */
    public static final int HOTEL_TYPE_DETAIL = 67;


    // SM2 公钥
    public static final String SM2_PK="MFkwEwYHKoZIzj0CAQYIKoEcz1UBgi0DQgAE59DETk+Otj/Vcd0mhJciWdbcLdAT5ecqfL6+mpC1vUd4J75AEiKRBH5lEc6tPIgD7AgcEVJklp/KtqCu7ca8Zg==";



    /**
     * Each of these strings equals its own field name. Since they are not final, reassigning one
     * changes the value every later reader sees.
     */
    public static String PAY="PAY";
    public static String FLIGHT="FLIGHT";
    public static String CAR="CAR";
    public static String HOTEL="HOTEL";
    public static String MEET="MEET";
    public static String MEAL="MEAL";
    public static String TRAIN="TRAIN";
    public static String REFUND="REFUND";
    // 隐私政策弹窗标识
    public static final String IS_PRIVACY_SHOW = "IS_PRIVACY_SHOW";
    /**
     * This key is separate from IS_PRIVACY_SHOW, so the first-time privacy dialog flag and the
     * updated-policy flag can be stored independently.
     */
    public static final String IS_UPDATE_PRIVACY_SHOW = "IS_UPDATE_PRIVACY_SHOW";

    // 切换服务器地址标识
    public static final String SWITCH_HOST_IP="SWITCH_HOST_IP";
    //关于接口地址
    public static final String ABOUT_URL="https://gateway.example";
    /**
     * ABOUT_TYPE is the key string that goes with ABOUT_URL above.
     */
    public static final String ABOUT_TYPE="ABOUT_TYPE";
    /**
     * 支付宝支付
     */
    public static final String ALI_PAY = "ALI_PAY";
    // 微信支付
    public static final String WX_PAY = "WX_PAY";
    // 取消支付
    public static final String CANCLE_PAY = "CANCEL_PAY";
    // 授信月结
    public static final String CREDIT_PAY = "CREDIT_PAY";


    /**
     * 申请退款
     */
    public static final String APPLY_REFUND= "APPLY_REFUND";
    /**
     * Like APPLY_REFUND, this key's value is its own name.
     */
    public static final String UPDATE_PWD = "UPDATE_PWD";
}
