/*
 * Shared constants and login state: endpoint URLs built by appending paths to one server base,
 * plus the static user_token and phone kept after login. Each endpoint's name carries the HTTP
 * method, get or post, that it is used with. Url_Server is read once when the class loads, so the
 * system property must be set before Common is first used.
 */
package com.app.enghound.constans;

/**
 * 全局常量：登录信息和服务器接口地址
 */
public class Common {

    //登录后保存的用户token和手机号
    public static String user_token;
    /**
     * Plain static fields, so they last only as long as the process and read null until set;
     * VolleyRequest leaves a null value such as an unset token out of a POST form.
     */
    public static String phone;

    /**
     * The server address is a setting: the system property enghound.server, else the server on
     * this machine.
     */
    public static final String Url_Server = System.getProperty("enghound.server", "http://127.0.0.1:8585/");

    //用户
    public static final String Url_post_PwdLogin = Url_Server + "user/pwdLogin";
    /**
     * Each path is appended to the base once at class load. The default base ends with a slash and
     * the paths start without one, so a value given for enghound.server must also end with a
     * slash.
     */
    public static final String Url_post_PhoneRegister = Url_Server + "user/phoneRegister";
    public static final String Url_post_oldChangePwd = Url_Server + "user/changePwd";
    public static final String Url_get_PersonalIndex = Url_Server + "user/personalIndex";
    public static final String Url_get_MyClass = Url_Server + "user/myClass";
    public static final String Url_get_GetSetup = Url_Server + "user/getSetup";
    public static final String Url_post_SetSetup = Url_Server + "user/setSetup";
    public static final String Url_get_GetInfo = Url_Server + "user/getInfo";
    public static final String Url_post_SetInfo = Url_Server + "user/setInfo";
    public static final String Url_post_uploadFile = Url_Server + "user/uploadFile";
    public static final String Url_post_FindSchool = Url_Server + "user/findSchool";
    public static final String Url_post_FeedBack = Url_Server + "user/feedBack";
    //消息
    public static final String Url_get_msg_OverView = Url_Server + "message/overView";
    public static final String Url_get_msg_detail = Url_Server + "message/detail";
    //课程
    public static final String Url_get_TopBar = Url_Server + "course/topBar";
    public static final String Url_get_ClassList = Url_Server + "course/classList";
    public static final String Url_get_DetailClass = Url_Server + "course/detailClass";
    /**
     * Booking and cancelling a course are GET endpoints, while the abroad ones are POST, so the
     * request method has to follow the name.
     */
    public static final String Url_get_BookCourse = Url_Server + "course/bookCourse";
    public static final String Url_get_CancelBookCourse = Url_Server + "course/cancelBookCourse";
    //留学
    public static final String Url_get_AbroadList = Url_Server + "abroad/abroadList";
    public static final String Url_get_DetailCountry = Url_Server + "abroad/detailCountry";
    public static final String Url_post_BookAbroad = Url_Server + "abroad/bookAbroad";
    public static final String Url_post_CancelBookAbroad = Url_Server + "abroad/cancelBookAbroad";
    //单词
    public static final String Url_get_WordIndex = Url_Server + "word/wordIndex";
    public static final String Url_get_GetWord = Url_Server + "word/getWord";
    public static final String Url_get_Review = Url_Server + "word/review";
    public static final String Url_post_Study = Url_Server + "word/study";
    public static final String Url_post_Clock = Url_Server + "word/clock";
}
