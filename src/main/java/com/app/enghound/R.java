package com.app.enghound;

public final class R {
    public static final class anim {
        public static final int frame=0x7f040000;
    }
    public static final class array {
        public static final int smssdk_country_group_a=0x7f060000;
        public static final int smssdk_country_group_b=0x7f060001;
        public static final int smssdk_country_group_c=0x7f060002;
        public static final int smssdk_country_group_d=0x7f060003;
        public static final int smssdk_country_group_e=0x7f060004;
        public static final int smssdk_country_group_f=0x7f060005;
        public static final int smssdk_country_group_g=0x7f060006;
        public static final int smssdk_country_group_h=0x7f060007;
        public static final int smssdk_country_group_i=0x7f060008;
        public static final int smssdk_country_group_j=0x7f060009;
        public static final int smssdk_country_group_k=0x7f06000a;
        public static final int smssdk_country_group_l=0x7f06000b;
        public static final int smssdk_country_group_m=0x7f06000c;
        public static final int smssdk_country_group_n=0x7f06000d;
        public static final int smssdk_country_group_o=0x7f06000e;
        public static final int smssdk_country_group_p=0x7f06000f;
        public static final int smssdk_country_group_q=0x7f060010;
        public static final int smssdk_country_group_r=0x7f060011;
        public static final int smssdk_country_group_s=0x7f060012;
        public static final int smssdk_country_group_t=0x7f060013;
        public static final int smssdk_country_group_u=0x7f060014;
        public static final int smssdk_country_group_v=0x7f060015;
        public static final int smssdk_country_group_w=0x7f060016;
        public static final int smssdk_country_group_x=0x7f060017;
        public static final int smssdk_country_group_y=0x7f060018;
        public static final int smssdk_country_group_z=0x7f060019;
    }
    public static final class attr {
        /**
         * 指示栏颜色
         */
        public static final int pstsIndicatorColor=0x7f010000;
        /**
         * 底部分割线颜色
         */
        public static final int pstsUnderlineColor=0x7f010001;
        /**
         * 分割线颜色
         */
        public static final int pstsDividerColor=0x7f010002;
        /**
         * 指示栏高度
         */
        public static final int pstsIndicatorHeight=0x7f010003;
        /**
         * 底部分割线高度
         */
        public static final int pstsUnderlineHeight=0x7f010004;
        /**
         * 分割线
         */
        public static final int pstsDividerPadding=0x7f010005;
        /**
         * 标签左右空间
         */
        public static final int pstsTabPaddingLeftRight=0x7f010006;
        /**
         * 滚动空间
         */
        public static final int pstsScrollOffset=0x7f010007;
        /**
         * 标签背景
         */
        public static final int pstsTabBackground=0x7f010008;
        /**
         * 标签是否扩展
         */
        public static final int pstsShouldExpand=0x7f010009;
        /**
         * 标签文字是否大写
         */
        public static final int pstsTextAllCaps=0x7f01000a;
    }
    public static final class color {
        public static final int background_tab_pressed=0x7f090000;
        public static final int bg_tab_main=0x7f090001;
        public static final int black=0x7f090002;
        public static final int blue=0x7f090003;
        public static final int common_background_gray=0x7f090004;
        public static final int common_background_white=0x7f090005;
        public static final int common_color_bar_titile=0x7f090006;
        public static final int common_color_list_item=0x7f090007;
        public static final int common_color_theme_yel=0x7f090008;
        public static final int common_color_theme_yelred=0x7f090009;
        public static final int common_font_black=0x7f09000a;
        public static final int common_font_deep_black=0x7f09000b;
        public static final int common_font_deep_gray=0x7f09000c;
        public static final int common_font_gray=0x7f09000d;
        public static final int common_font_white=0x7f09000e;
        public static final int common_main_orange=0x7f09000f;
        public static final int gray=0x7f090010;
        public static final int green=0x7f090011;
        public static final int red=0x7f090012;
        public static final int smssdk_black=0x7f090013;
        public static final int smssdk_gray=0x7f090014;
        public static final int smssdk_gray_press=0x7f090015;
        public static final int smssdk_lv_item_divider=0x7f090016;
        public static final int smssdk_lv_item_selector=0x7f090017;
        public static final int smssdk_lv_title_color=0x7f090018;
        public static final int smssdk_lv_tv_color=0x7f090019;
        public static final int smssdk_transparent=0x7f09001a;
        public static final int smssdk_white=0x7f09001b;
        public static final int tb_munion_item_force=0x7f09001c;
        public static final int text_user=0x7f09001d;
        public static final int white=0x7f09001e;
    }
    public static final class dimen {
        public static final int font_size_big=0x7f0a0000;
        public static final int font_size_middle=0x7f0a0001;
        public static final int font_size_more_small=0x7f0a0002;
        public static final int font_size_small=0x7f0a0003;
        public static final int icon_user_small=0x7f0a0004;
        public static final int main_tab_height=0x7f0a0005;
        public static final int margin_left=0x7f0a0006;
        public static final int margin_right=0x7f0a0007;
    }
    public static final class drawable {
        public static final int background_tab=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int icon_back1=0x7f020002;
        public static final int icon_background_white=0x7f020003;
        public static final int icon_backright=0x7f020004;
        public static final int icon_btn=0x7f020005;
        public static final int icon_btn_boolean=0x7f020006;
        public static final int icon_click=0x7f020007;
        public static final int icon_clock=0x7f020008;
        public static final int icon_clock_yello=0x7f020009;
        public static final int icon_course=0x7f02000a;
        public static final int icon_course_checked=0x7f02000b;
        public static final int icon_graduate=0x7f02000c;
        public static final int icon_high=0x7f02000d;
        public static final int icon_home=0x7f02000e;
        public static final int icon_logo=0x7f02000f;
        public static final int icon_logo_new=0x7f020010;
        public static final int icon_logoname=0x7f020011;
        public static final int icon_message_user=0x7f020012;
        public static final int icon_middle=0x7f020013;
        public static final int icon_orange_frame=0x7f020014;
        public static final int icon_passward_lock=0x7f020015;
        public static final int icon_place=0x7f020016;
        public static final int icon_place_yello=0x7f020017;
        public static final int icon_qrcode=0x7f020018;
        public static final int icon_say=0x7f020019;
        public static final int icon_school=0x7f02001a;
        public static final int icon_sound=0x7f02001b;
        public static final int icon_studyaborad=0x7f02001c;
        public static final int icon_studyaborad_checked=0x7f02001d;
        public static final int icon_topbar=0x7f02001e;
        public static final int icon_university=0x7f02001f;
        public static final int icon_user=0x7f020020;
        public static final int icon_user_about=0x7f020021;
        public static final int icon_user_checked=0x7f020022;
        public static final int icon_user_mycourse=0x7f020023;
        public static final int icon_user_setting=0x7f020024;
        public static final int icon_user_usermessage=0x7f020025;
        public static final int icon_username=0x7f020026;
        public static final int icon_white_frame=0x7f020027;
        public static final int icon_words=0x7f020028;
        public static final int icon_words_checked=0x7f020029;
        public static final int image_ad1=0x7f02002a;
        public static final int image_ad2=0x7f02002b;
        public static final int image_bg_common=0x7f02002c;
        public static final int image_default=0x7f02002d;
        public static final int image_launch=0x7f02002e;
        public static final int image_launch_intro1=0x7f02002f;
        public static final int image_launch_intro2=0x7f020030;
        public static final int image_launch_intro3=0x7f020031;
        public static final int image_launch_intro4=0x7f020032;
        public static final int image_signincheck=0x7f020033;
        public static final int image_start_background=0x7f020034;
        public static final int point_bg=0x7f020035;
        public static final int point_focured=0x7f020036;
        public static final int point_nomal=0x7f020037;
        public static final int progress_loading_image_01=0x7f020038;
        public static final int progress_loading_image_02=0x7f020039;
        public static final int selector_rdb_course=0x7f02003a;
        public static final int selector_rdb_font_color=0x7f02003b;
        public static final int selector_rdb_studyaborad=0x7f02003c;
        public static final int selector_rdb_user=0x7f02003d;
        public static final int selector_rdb_words=0x7f02003e;
        public static final int smssdk_back_arrow=0x7f02003f;
        public static final int smssdk_back_arrow2=0x7f020040;
        public static final int smssdk_btn_disenable=0x7f020041;
        public static final int smssdk_btn_enable=0x7f020042;
        public static final int smssdk_cl_divider=0x7f020043;
        public static final int smssdk_clear_search=0x7f020044;
        public static final int smssdk_corners_bg=0x7f020045;
        public static final int smssdk_corners_bg_nor=0x7f020046;
        public static final int smssdk_corners_bg_pre=0x7f020047;
        public static final int smssdk_country_bg_selector=0x7f020048;
        public static final int smssdk_country_group_scroll_down=0x7f020049;
        public static final int smssdk_country_group_scroll_up=0x7f02004a;
        public static final int smssdk_cp_default_avatar=0x7f02004b;
        public static final int smssdk_default_avatar=0x7f02004c;
        public static final int smssdk_dialog_back=0x7f02004d;
        public static final int smssdk_dialog_bg=0x7f02004e;
        public static final int smssdk_dialog_btn_back=0x7f02004f;
        public static final int smssdk_dialog_btn_nor=0x7f020078;
        public static final int smssdk_dialog_btn_pre=0x7f020079;
        public static final int smssdk_edittext_bg_selector=0x7f020050;
        public static final int smssdk_input_bg_focus=0x7f020051;
        public static final int smssdk_input_bg_normal=0x7f020052;
        public static final int smssdk_input_bg_special_focus=0x7f020053;
        public static final int smssdk_input_bg_special_normal=0x7f020054;
        public static final int smssdk_search_icon=0x7f020055;
        public static final int smssdk_sharesdk_icon=0x7f020056;
        public static final int tb_munion_icon=0x7f020057;
        public static final int tb_munion_item_selector=0x7f020058;
        public static final int textview_border=0x7f020059;
        public static final int toggle_close=0x7f02005a;
        public static final int toggle_open=0x7f02005b;
        public static final int togglebutton_selector=0x7f02005c;
        public static final int umeng_common_gradient_green=0x7f02005d;
        public static final int umeng_common_gradient_orange=0x7f02005e;
        public static final int umeng_common_gradient_red=0x7f02005f;
        public static final int umeng_update_btn_check_off_focused_holo_light=0x7f020060;
        public static final int umeng_update_btn_check_off_holo_light=0x7f020061;
        public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f020062;
        public static final int umeng_update_btn_check_on_focused_holo_light=0x7f020063;
        public static final int umeng_update_btn_check_on_holo_light=0x7f020064;
        public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f020065;
        public static final int umeng_update_button_cancel_bg_focused=0x7f020066;
        public static final int umeng_update_button_cancel_bg_normal=0x7f020067;
        public static final int umeng_update_button_cancel_bg_selector=0x7f020068;
        public static final int umeng_update_button_cancel_bg_tap=0x7f020069;
        public static final int umeng_update_button_check_selector=0x7f02006a;
        public static final int umeng_update_button_close_bg_selector=0x7f02006b;
        public static final int umeng_update_button_ok_bg_focused=0x7f02006c;
        public static final int umeng_update_button_ok_bg_normal=0x7f02006d;
        public static final int umeng_update_button_ok_bg_selector=0x7f02006e;
        public static final int umeng_update_button_ok_bg_tap=0x7f02006f;
        public static final int umeng_update_close_bg_normal=0x7f020070;
        public static final int umeng_update_close_bg_tap=0x7f020071;
        public static final int umeng_update_dialog_bg=0x7f020072;
        public static final int umeng_update_title_bg=0x7f020073;
        public static final int umeng_update_wifi_disable=0x7f020074;
        public static final int wheel_bg_dialog_selector=0x7f020075;
        public static final int wheel_btn_blue_selector=0x7f020076;
        public static final int wheel_val=0x7f020077;
    }
    public static final class id {
        public static final int CountryCode_edittext=0x7f0b0011;
        public static final int CountryCode_register_editText=0x7f0b0024;
        public static final int UserName_register_editText=0x7f0b0023;
        public static final int ad_image=0x7f0b00b2;
        public static final int bt_audition_coursedetail=0x7f0b0009;
        public static final int bt_book_coursedetail=0x7f0b000a;
        public static final int bt_commit_feedback_user=0x7f0b0002;
        public static final int bt_next=0x7f0b005c;
        public static final int bt_rec=0x7f0b005e;
        public static final int bt_review=0x7f0b007e;
        public static final int bt_start=0x7f0b007d;
        public static final int bt_unrec=0x7f0b005d;
        public static final int btn_add=0x7f0b009f;
        public static final int btn_book_MyClass=0x7f0b008f;
        public static final int btn_cancel_changegpa=0x7f0b00d7;
        public static final int btn_cancel_changegrade=0x7f0b00ca;
        public static final int btn_cancel_chooseScore=0x7f0b00d0;
        public static final int btn_dialog_cancel=0x7f0b0094;
        public static final int btn_dialog_ok=0x7f0b0093;
        public static final int btn_invite=0x7f0b0099;
        public static final int btn_launch=0x7f0b00c4;
        public static final int btn_next=0x7f0b00ac;
        public static final int btn_sounds=0x7f0b00a5;
        public static final int btn_submit=0x7f0b00a7;
        public static final int btn_sure_changegpa=0x7f0b00d6;
        public static final int btn_sure_changegrade=0x7f0b00c9;
        public static final int btn_sure_chooseScore=0x7f0b00cf;
        public static final int btn_sure_detailCountry=0x7f0b0010;
        public static final int btn_sure_userInfo=0x7f0b003d;
        public static final int changePassword_forget_button=0x7f0b0016;
        public static final int clContact=0x7f0b009a;
        public static final int clCountry=0x7f0b00a0;
        public static final int et_CET4_score_userInfo=0x7f0b004f;
        public static final int et_CET6_score_userInfo=0x7f0b0051;
        public static final int et_TOEFL_score_userInfo=0x7f0b004d;
        public static final int et_email_userInfo=0x7f0b0041;
        public static final int et_feedback_about=0x7f0b0001;
        public static final int et_newPwd_setting=0x7f0b0034;
        public static final int et_oldPwd_setting=0x7f0b0033;
        public static final int et_profession_userInfo=0x7f0b0047;
        public static final int et_put_identify=0x7f0b00a3;
        public static final int et_search_searchSchool=0x7f0b002a;
        public static final int et_userName_userInfo=0x7f0b003e;
        public static final int et_write_phone=0x7f0b00ab;
        public static final int fl_main=0x7f0b001c;
        public static final int getCode_forget_button=0x7f0b0013;
        public static final int getCode_register_button=0x7f0b0026;
        public static final int guidePagers=0x7f0b0072;
        public static final int ib_return_titlebar=0x7f0b003b;
        public static final int ib_userImage_userInfo=0x7f0b003f;
        public static final int im_return=0x7f0b0053;
        public static final int im_say=0x7f0b0056;
        public static final int ivSearch=0x7f0b00af;
        public static final int iv_clear=0x7f0b00a4;
        public static final int iv_contact=0x7f0b009c;
        public static final int iv_contact_icon=0x7f0b0095;
        public static final int iv_image_coursedetail=0x7f0b0005;
        public static final int iv_nickImag_msgdetail=0x7f0b008a;
        public static final int iv_nickImag_myClass=0x7f0b0085;
        public static final int iv_thumbImage_detailCountry=0x7f0b000d;
        public static final int iv_title_list=0x7f0b007f;
        public static final int iv_title_user=0x7f0b0067;
        public static final int linearLayoout01=0x7f0b0071;
        public static final int linearLayout02=0x7f0b0073;
        public static final int linearLayout1=0x7f0b0052;
        public static final int list=0x7f0b0022;
        public static final int list_course_Face=0x7f0b0064;
        public static final int list_course_Online=0x7f0b0063;
        public static final int list_course_OralEng=0x7f0b0065;
        public static final int llSearch=0x7f0b00b0;
        public static final int llTitle=0x7f0b00ae;
        public static final int ll_CET4_score_userInfo=0x7f0b004e;
        public static final int ll_CET6_score_userInfo=0x7f0b0050;
        public static final int ll_GPA_userInfo=0x7f0b0048;
        public static final int ll_IELTS_score_userInfo=0x7f0b004a;
        public static final int ll_TOEFL_score_userInfo=0x7f0b004c;
        public static final int ll_about_user=0x7f0b0070;
        public static final int ll_back=0x7f0b00ad;
        public static final int ll_email_userInfo=0x7f0b0040;
        public static final int ll_example=0x7f0b005a;
        public static final int ll_grade_userInfo=0x7f0b0044;
        public static final int ll_message_user=0x7f0b006c;
        public static final int ll_mycourse_user=0x7f0b006d;
        public static final int ll_profession_userInfo=0x7f0b0046;
        public static final int ll_property=0x7f0b0058;
        public static final int ll_school_userInfo=0x7f0b0042;
        public static final int ll_setting_user=0x7f0b006f;
        public static final int ll_titlebar=0x7f0b0000;
        public static final int ll_userMessage_user=0x7f0b006e;
        public static final int ll_word_level_setting=0x7f0b002d;
        public static final int ll_word_number_setting=0x7f0b002f;
        public static final int loadingIv=0x7f0b0090;
        public static final int loadingTv=0x7f0b0091;
        public static final int lv_base=0x7f0b0003;
        public static final int lv_currentCour=0x7f0b0039;
        public static final int lv_historyCour=0x7f0b003a;
        public static final int lv_school_searchSchool=0x7f0b002b;
        public static final int ly_chooseScore=0x7f0b00cb;
        public static final int ly_chooseScore_child=0x7f0b00cc;
        public static final int ly_myinfo_changegpa=0x7f0b00d1;
        public static final int ly_myinfo_changegpa_child=0x7f0b00d2;
        public static final int ly_myinfo_changegrade=0x7f0b00c5;
        public static final int ly_myinfo_changegrade_child=0x7f0b00c6;
        public static final int mForgetPassword_button=0x7f0b001a;
        public static final int mLogin_button=0x7f0b0019;
        public static final int mregister_button=0x7f0b001b;
        public static final int pagerSlid_course=0x7f0b0061;
        public static final int point_group_course=0x7f0b0060;
        public static final int rdb_course=0x7f0b001e;
        public static final int rdb_studyabroad=0x7f0b001f;
        public static final int rdb_user=0x7f0b0021;
        public static final int rdb_words=0x7f0b0020;
        public static final int register_buttton=0x7f0b0029;
        public static final int rg_main=0x7f0b001d;
        public static final int rl_country=0x7f0b00a8;
        public static final int rl_lv_item_bg=0x7f0b009b;
        public static final int tb_remind_setting=0x7f0b002c;
        public static final int tempValue=0x7f0b00d8;
        public static final int tv_AdvWornming=0x7f0b0066;
        public static final int tv_GPA_userInfo=0x7f0b0049;
        public static final int tv_IELTS_userInfo=0x7f0b004b;
        public static final int tv_bookState_course=0x7f0b0079;
        public static final int tv_change_password_setting=0x7f0b0031;
        public static final int tv_classIntr_coursedetail=0x7f0b000b;
        public static final int tv_clockDay_course=0x7f0b0076;
        public static final int tv_completeNum_course=0x7f0b007c;
        public static final int tv_contact=0x7f0b009e;
        public static final int tv_contact_name=0x7f0b0096;
        public static final int tv_contact_phones=0x7f0b0097;
        public static final int tv_country=0x7f0b00a9;
        public static final int tv_country_num=0x7f0b00aa;
        public static final int tv_courseNumber_user=0x7f0b0069;
        public static final int tv_createTime_msgdetail=0x7f0b0089;
        public static final int tv_createTime_myClass=0x7f0b0087;
        public static final int tv_detailAdress_coursedetail=0x7f0b0008;
        public static final int tv_dialog_hint=0x7f0b0092;
        public static final int tv_dialog_title=0x7f0b00b1;
        public static final int tv_endClass_coursedetail=0x7f0b0007;
        public static final int tv_exampleStr_wordsdet=0x7f0b005b;
        public static final int tv_exit_account_setting=0x7f0b0032;
        public static final int tv_feedback_about=0x7f0b0037;
        public static final int tv_grade_userInfo=0x7f0b0045;
        public static final int tv_identify_notify=0x7f0b00a1;
        public static final int tv_introduction_detailCountry=0x7f0b000f;
        public static final int tv_invite_hint=0x7f0b0098;
        public static final int tv_list_course_picture=0x7f0b0084;
        public static final int tv_list_course_title=0x7f0b0081;
        public static final int tv_list_course_when=0x7f0b0083;
        public static final int tv_list_course_where=0x7f0b0082;
        public static final int tv_masterNum_course=0x7f0b0078;
        public static final int tv_msg_msgdetail=0x7f0b008c;
        public static final int tv_msg_myClass=0x7f0b0088;
        public static final int tv_name=0x7f0b009d;
        public static final int tv_newNum_course=0x7f0b007b;
        public static final int tv_nickName_msgdetail=0x7f0b008b;
        public static final int tv_nickName_myClass=0x7f0b0086;
        public static final int tv_phone=0x7f0b00a2;
        public static final int tv_property_wordsdet=0x7f0b0059;
        public static final int tv_school_userInfo=0x7f0b0043;
        public static final int tv_startClass_MyClass=0x7f0b008e;
        public static final int tv_startClass_coursedetail=0x7f0b0006;
        public static final int tv_studiedCourses_user=0x7f0b006a;
        public static final int tv_studyNum_course=0x7f0b0077;
        public static final int tv_teacherIntr_coursedetail=0x7f0b000c;
        public static final int tv_team_about=0x7f0b0036;
        public static final int tv_title=0x7f0b0054;
        public static final int tv_title_MyClass=0x7f0b008d;
        public static final int tv_title_changegpa=0x7f0b00d3;
        public static final int tv_title_coursedetail=0x7f0b0004;
        public static final int tv_title_detailCountry=0x7f0b000e;
        public static final int tv_title_list=0x7f0b0080;
        public static final int tv_title_titlebar=0x7f0b003c;
        public static final int tv_titlebar_title=0x7f0b00b3;
        public static final int tv_todayNum_course=0x7f0b007a;
        public static final int tv_totalmsg=0x7f0b0075;
        public static final int tv_unreceive_identify=0x7f0b00a6;
        public static final int tv_userName_user=0x7f0b0068;
        public static final int tv_version_about=0x7f0b0035;
        public static final int tv_vocabulary_user=0x7f0b006b;
        public static final int tv_weichat_about=0x7f0b0038;
        public static final int tv_word_level_setting=0x7f0b002e;
        public static final int tv_word_number_setting=0x7f0b0030;
        public static final int tv_word_wordsdet=0x7f0b0055;
        public static final int umeng_common_icon_view=0x7f0b00b4;
        public static final int umeng_common_notification=0x7f0b00b8;
        public static final int umeng_common_notification_controller=0x7f0b00b5;
        public static final int umeng_common_progress_bar=0x7f0b00bb;
        public static final int umeng_common_progress_text=0x7f0b00ba;
        public static final int umeng_common_rich_notification_cancel=0x7f0b00b7;
        public static final int umeng_common_rich_notification_continue=0x7f0b00b6;
        public static final int umeng_common_title=0x7f0b00b9;
        public static final int umeng_update_content=0x7f0b00bf;
        public static final int umeng_update_frame=0x7f0b00bc;
        public static final int umeng_update_id_cancel=0x7f0b00c2;
        public static final int umeng_update_id_check=0x7f0b00c0;
        public static final int umeng_update_id_close=0x7f0b00be;
        public static final int umeng_update_id_ignore=0x7f0b00c3;
        public static final int umeng_update_id_ok=0x7f0b00c1;
        public static final int umeng_update_wifi_indicator=0x7f0b00bd;
        public static final int viewPoints=0x7f0b0074;
        public static final int view_line=0x7f0b0057;
        public static final int viewpager_ad_course=0x7f0b005f;
        public static final int viewpager_content_course=0x7f0b0062;
        public static final int writeCode_edittext=0x7f0b0014;
        public static final int writeCode_register_edittext=0x7f0b0027;
        public static final int writePassword_register_edittext=0x7f0b0028;
        public static final int writenumber_login_button=0x7f0b0017;
        public static final int writepassword_forget_edittext=0x7f0b0015;
        public static final int writepassword_login_edittext=0x7f0b0018;
        public static final int writephone_edittext=0x7f0b0012;
        public static final int writephone_register_edittext=0x7f0b0025;
        public static final int wv_degree_changegrade=0x7f0b00c7;
        public static final int wv_dot_chooseScore=0x7f0b00ce;
        public static final int wv_gpa_float=0x7f0b00d5;
        public static final int wv_gpa_int=0x7f0b00d4;
        public static final int wv_grade_changegrade=0x7f0b00c8;
        public static final int wv_unit_chooseScore=0x7f0b00cd;
    }
    public static final class layout {
        public static final int activity_about_feedback=0x7f030000;
        public static final int activity_about_teamintro=0x7f030001;
        public static final int activity_about_version=0x7f030002;
        public static final int activity_about_wetchat=0x7f030003;
        public static final int activity_base_list=0x7f030004;
        public static final int activity_coursedetail=0x7f030005;
        public static final int activity_detailforabroad=0x7f030006;
        public static final int activity_forgetpassword=0x7f030007;
        public static final int activity_login=0x7f030008;
        public static final int activity_main=0x7f030009;
        public static final int activity_modoullist=0x7f03000a;
        public static final int activity_register=0x7f03000b;
        public static final int activity_searchschool=0x7f03000c;
        public static final int activity_setting=0x7f03000d;
        public static final int activity_setting_changepwd=0x7f03000e;
        public static final int activity_start=0x7f03000f;
        public static final int activity_user_about=0x7f030010;
        public static final int activity_user_mycourse=0x7f030011;
        public static final int activity_userinfo=0x7f030012;
        public static final int activity_wordsdetail=0x7f030013;
        public static final int fragment_course=0x7f030014;
        public static final int fragment_course_frag1=0x7f030015;
        public static final int fragment_course_frag2=0x7f030016;
        public static final int fragment_course_frag3=0x7f030017;
        public static final int fragment_studyabroad=0x7f030018;
        public static final int fragment_user=0x7f030019;
        public static final int fragment_viewpager_launch=0x7f03001a;
        public static final int fragment_words=0x7f03001b;
        public static final int item_common=0x7f03001c;
        public static final int item_course=0x7f03001d;
        public static final int item_message=0x7f03001e;
        public static final int item_msgdetail=0x7f03001f;
        public static final int item_myclass=0x7f030020;
        public static final int progress_dialog=0x7f030021;
        public static final int smssdk_back_verify_dialog=0x7f030022;
        public static final int smssdk_contact_detail_page=0x7f030023;
        public static final int smssdk_contact_list_page=0x7f030024;
        public static final int smssdk_contacts_listview_item=0x7f030025;
        public static final int smssdk_country_list_page=0x7f030026;
        public static final int smssdk_input_identify_num_page=0x7f030027;
        public static final int smssdk_listview_title_layout=0x7f030028;
        public static final int smssdk_progress_dialog=0x7f030029;
        public static final int smssdk_regist_page=0x7f03002a;
        public static final int smssdk_search_title_layout=0x7f03002b;
        public static final int smssdk_send_msg_dialog=0x7f03002c;
        public static final int smssdk_title_layout=0x7f03002d;
        public static final int tb_munion_aditem=0x7f03002e;
        public static final int titlebar_no_return=0x7f03002f;
        public static final int titlebar_return=0x7f030030;
        public static final int umeng_common_download_notification=0x7f030031;
        public static final int umeng_update_dialog=0x7f030032;
        public static final int viewpager_launch1=0x7f030033;
        public static final int viewpager_launch2=0x7f030034;
        public static final int viewpager_launch3=0x7f030035;
        public static final int viewpager_launch4=0x7f030036;
        public static final int wheel_dialog_changegrade=0x7f030037;
        public static final int wheel_dialog_choose_score=0x7f030038;
        public static final int wheel_dialog_myinfo_changegpa=0x7f030039;
        public static final int wheel_item_birth_year=0x7f03003a;
    }
    public static final class raw {
        public static final int smssdk_pydb=0x7f050000;
    }
    public static final class string {
        public static final int About_user=0x7f070068;
        public static final int AdvWornming_All=0x7f070069;
        public static final int AdvWornming_maincusmenu=0x7f07006a;
        public static final int CET4_score=0x7f07006b;
        public static final int CET6_score=0x7f07006c;
        public static final int ChangePassword_forget=0x7f07006d;
        public static final int CountryCode_register=0x7f07006e;
        public static final int Course_main=0x7f07006f;
        public static final int DefaultContryCode_register=0x7f070070;
        public static final int EnglishClass_main=0x7f070071;
        public static final int EnglishDog_main=0x7f070072;
        public static final int Forgetpassword_login=0x7f070073;
        public static final int FreeCourse=0x7f070074;
        public static final int Free_StudyAbroad_main=0x7f070075;
        public static final int GPA=0x7f070076;
        public static final int GPA_datasubmit=0x7f070077;
        public static final int GetCode_forget=0x7f070078;
        public static final int Grade_datasubmit=0x7f070079;
        public static final int Hearing=0x7f07007a;
        public static final int IELTS_score=0x7f07007b;
        public static final int Major_datasubmit=0x7f07007c;
        public static final int Message_user=0x7f07007d;
        public static final int MyCourse_user=0x7f07007e;
        public static final int No_detailforabroad=0x7f07007f;
        public static final int NoneDetail_All=0x7f070080;
        public static final int Register_login=0x7f070081;
        public static final int Register_register=0x7f070082;
        public static final int Return_All=0x7f070083;
        public static final int School_datasumit=0x7f070084;
        public static final int Score_datasubmit=0x7f070085;
        public static final int Setting_user=0x7f070086;
        public static final int StudiedCourses_user=0x7f070087;
        public static final int Studyabroad_main=0x7f070088;
        public static final int TOEFL_score=0x7f070089;
        public static final int TeacherIntrodu=0x7f07008a;
        public static final int UMAppUpdate=0x7f07004d;
        public static final int UMBreak_Network=0x7f07004e;
        public static final int UMDialog_InstallAPK=0x7f07004f;
        public static final int UMGprsCondition=0x7f070050;
        public static final int UMIgnore=0x7f070051;
        public static final int UMNewVersion=0x7f070052;
        public static final int UMNotNow=0x7f070053;
        public static final int UMTargetSize=0x7f070054;
        public static final int UMToast_IsUpdating=0x7f070055;
        public static final int UMUpdateCheck=0x7f07008b;
        public static final int UMUpdateContent=0x7f070056;
        public static final int UMUpdateNow=0x7f070057;
        public static final int UMUpdateSize=0x7f070058;
        public static final int UMUpdateTitle=0x7f070059;
        public static final int Updatedata_datasubmit=0x7f07008c;
        public static final int UserMessage_user=0x7f07008d;
        public static final int UserName_register=0x7f07008e;
        public static final int UserName_user=0x7f07008f;
        public static final int User_main=0x7f070090;
        public static final int UsernameLogin_login=0x7f070091;
        public static final int Vocabulary_main=0x7f070092;
        public static final int Vocabulary_user=0x7f070093;
        public static final int Words_main=0x7f070094;
        public static final int WriteCode_forget=0x7f070095;
        public static final int WriteNumber_login=0x7f070096;
        public static final int WritePasswordAgain_login=0x7f070097;
        public static final int WritePassword_login=0x7f070098;
        public static final int WriteSchool_register=0x7f070099;
        public static final int WriteScore_datasubmit=0x7f07009a;
        public static final int Yes_detailforabroad=0x7f07009b;
        public static final int alertwornming_detailforabroad=0x7f07009c;
        public static final int app_name=0x7f07009d;
        public static final int appointment_classdetail=0x7f07009e;
        public static final int booked_word=0x7f07009f;
        public static final int change_password=0x7f0700a0;
        public static final int channel_classdetail=0x7f0700a1;
        public static final int commit=0x7f0700a2;
        public static final int company_name=0x7f0700a3;
        public static final int contactwarnming_detailforabroad=0x7f0700a4;
        public static final int course_remind=0x7f0700a5;
        public static final int current_course=0x7f0700a6;
        public static final int email=0x7f0700a7;
        public static final int email_ex=0x7f0700a8;
        public static final int enghound_team=0x7f0700a9;
        public static final int englevel_signincheck=0x7f0700aa;
        public static final int everyday_word_number=0x7f0700ab;
        public static final int everydaywords_signincheck=0x7f0700ac;
        public static final int example_wordsdetail=0x7f0700ad;
        public static final int exit_account=0x7f0700ae;
        public static final int feedback_about=0x7f0700af;
        public static final int finish_wordsdetail=0x7f0700b0;
        public static final int finished_word=0x7f0700b1;
        public static final int finishedwords_signincheck=0x7f0700b2;
        public static final int freeenglish_maincusmenu=0x7f0700b3;
        public static final int grade=0x7f0700b4;
        public static final int grade_ex=0x7f0700b5;
        public static final int hello_world=0x7f0700b6;
        public static final int history_course=0x7f0700b7;
        public static final int lecturerprofile_classdetail=0x7f0700b8;
        public static final int link_classdetail=0x7f0700b9;
        public static final int newwords_signincheck=0x7f0700ba;
        public static final int next_wordsdetail=0x7f0700bb;
        public static final int nobook_word=0x7f0700bc;
        public static final int profession=0x7f0700bd;
        public static final int profession_ex=0x7f0700be;
        public static final int rec_wordsdetail=0x7f0700bf;
        public static final int record_word=0x7f0700c0;
        public static final int register_psw_digits=0x7f0700c1;
        public static final int restword_word=0x7f0700c2;
        public static final int review_wordsdetail=0x7f0700c3;
        public static final int say_again=0x7f0700c4;
        public static final int school=0x7f0700c5;
        public static final int school_ex=0x7f0700c6;
        public static final int signincheck_maincusmenu=0x7f0700c7;
        public static final int smssdk_add_contact=0x7f070000;
        public static final int smssdk_back=0x7f070001;
        public static final int smssdk_cancel=0x7f070002;
        public static final int smssdk_choice_invite_phones=0x7f070003;
        public static final int smssdk_choose_country=0x7f070004;
        public static final int smssdk_close_identify_page_dialog=0x7f070005;
        public static final int smssdk_contacts_detail=0x7f070006;
        public static final int smssdk_contacts_in_app=0x7f070007;
        public static final int smssdk_contacts_out_app=0x7f070008;
        public static final int smssdk_contacts_phones=0x7f070009;
        public static final int smssdk_country=0x7f07000a;
        public static final int smssdk_country_not_support_currently=0x7f07000b;
        public static final int smssdk_error_desc_511=0x7f07000c;
        public static final int smssdk_error_desc_512=0x7f07000d;
        public static final int smssdk_error_desc_513=0x7f07000e;
        public static final int smssdk_error_desc_514=0x7f07000f;
        public static final int smssdk_error_desc_515=0x7f070010;
        public static final int smssdk_error_desc_516=0x7f070011;
        public static final int smssdk_error_desc_517=0x7f070012;
        public static final int smssdk_error_desc_518=0x7f070013;
        public static final int smssdk_error_desc_519=0x7f070014;
        public static final int smssdk_error_desc_520=0x7f070015;
        public static final int smssdk_error_desc_521=0x7f070016;
        public static final int smssdk_error_desc_522=0x7f070017;
        public static final int smssdk_error_desc_523=0x7f070018;
        public static final int smssdk_error_desc_524=0x7f070019;
        public static final int smssdk_error_desc_525=0x7f07001a;
        public static final int smssdk_error_desc_526=0x7f07001b;
        public static final int smssdk_error_desc_server_busy=0x7f07001c;
        public static final int smssdk_error_detail_511=0x7f07001d;
        public static final int smssdk_error_detail_512=0x7f07001e;
        public static final int smssdk_error_detail_513=0x7f07001f;
        public static final int smssdk_error_detail_514=0x7f070020;
        public static final int smssdk_error_detail_515=0x7f070021;
        public static final int smssdk_error_detail_516=0x7f070022;
        public static final int smssdk_error_detail_517=0x7f070023;
        public static final int smssdk_error_detail_518=0x7f070024;
        public static final int smssdk_error_detail_519=0x7f070025;
        public static final int smssdk_error_detail_520=0x7f070026;
        public static final int smssdk_error_detail_521=0x7f070027;
        public static final int smssdk_error_detail_522=0x7f070028;
        public static final int smssdk_error_detail_523=0x7f070029;
        public static final int smssdk_error_detail_524=0x7f07002a;
        public static final int smssdk_error_detail_525=0x7f07002b;
        public static final int smssdk_error_detail_526=0x7f07002c;
        public static final int smssdk_get_phone_verifycode_today_frequentlly=0x7f07002d;
        public static final int smssdk_get_verifycode_frequentlly=0x7f07002e;
        public static final int smssdk_identify_code=0x7f07002f;
        public static final int smssdk_invite=0x7f070030;
        public static final int smssdk_invite_content=0x7f070031;
        public static final int smssdk_make_sure_country_mobile=0x7f070032;
        public static final int smssdk_make_sure_mobile_detail=0x7f070033;
        public static final int smssdk_make_sure_mobile_num=0x7f070034;
        public static final int smssdk_make_sure_send_sounds=0x7f070035;
        public static final int smssdk_network_error=0x7f070036;
        public static final int smssdk_next=0x7f070037;
        public static final int smssdk_not_invite=0x7f070038;
        public static final int smssdk_ok=0x7f070039;
        public static final int smssdk_receive_msg=0x7f07003a;
        public static final int smssdk_regist=0x7f07003b;
        public static final int smssdk_resend_identify_code=0x7f07003c;
        public static final int smssdk_search=0x7f07003d;
        public static final int smssdk_search_contact=0x7f07003e;
        public static final int smssdk_send_invitation=0x7f07003f;
        public static final int smssdk_send_mobile_detail=0x7f070040;
        public static final int smssdk_send_sounds_identify_code=0x7f070041;
        public static final int smssdk_send_sounds_success=0x7f070042;
        public static final int smssdk_submit=0x7f070043;
        public static final int smssdk_unreceive_identify_code=0x7f070044;
        public static final int smssdk_user_info_submited=0x7f070045;
        public static final int smssdk_virificaition_code_sent=0x7f070046;
        public static final int smssdk_virificaition_code_wrong=0x7f070047;
        public static final int smssdk_wait=0x7f070048;
        public static final int smssdk_write_identify_code=0x7f070049;
        public static final int smssdk_write_mobile_phone=0x7f07004a;
        public static final int smssdk_write_right_mobile_phone=0x7f07004b;
        public static final int smssdk_your_ccount_is_verified=0x7f07004c;
        public static final int startlearn_word=0x7f0700c8;
        public static final int startreview_word=0x7f0700c9;
        public static final int studyabroad_maincusmenu=0x7f0700ca;
        public static final int tatal_master_word=0x7f0700cb;
        public static final int tb_munion_tip_download_prefix=0x7f0700cc;
        public static final int team_about=0x7f0700cd;
        public static final int team_intro_about=0x7f0700ce;
        public static final int team_intro_detail=0x7f0700cf;
        public static final int thank_message_about=0x7f0700d0;
        public static final int time_classdetail=0x7f0700d1;
        public static final int title_All=0x7f0700d2;
        public static final int title_detailforabroad=0x7f0700d3;
        public static final int title_wordsdetail=0x7f0700d4;
        public static final int today_bookState_word=0x7f0700d5;
        public static final int todayword_word=0x7f0700d6;
        public static final int todaywords_signincheck=0x7f0700d7;
        public static final int total_study_word=0x7f0700d8;
        public static final int totalday_word=0x7f0700d9;
        public static final int umeng_common_action_cancel=0x7f07005a;
        public static final int umeng_common_action_continue=0x7f07005b;
        public static final int umeng_common_action_info_exist=0x7f07005c;
        public static final int umeng_common_action_pause=0x7f07005d;
        public static final int umeng_common_download_failed=0x7f07005e;
        public static final int umeng_common_download_finish=0x7f07005f;
        public static final int umeng_common_download_notification_prefix=0x7f070060;
        public static final int umeng_common_icon=0x7f0700da;
        public static final int umeng_common_info_interrupt=0x7f070061;
        public static final int umeng_common_network_break_alert=0x7f070062;
        public static final int umeng_common_patch_finish=0x7f070063;
        public static final int umeng_common_pause_notification_prefix=0x7f070064;
        public static final int umeng_common_silent_download_finish=0x7f070065;
        public static final int umeng_common_start_download_notification=0x7f070066;
        public static final int umeng_common_start_patch_notification=0x7f070067;
        public static final int unrec_wordsdetail=0x7f0700db;
        public static final int version_about=0x7f0700dc;
        public static final int version_change_about=0x7f0700dd;
        public static final int version_change_detail=0x7f0700de;
        public static final int weichat_about=0x7f0700df;
        public static final int wordMsg_word=0x7f0700e0;
        public static final int word_level=0x7f0700e1;
        public static final int write_message_about=0x7f0700e2;
        public static final int write_new_pwd=0x7f0700e3;
        public static final int write_old_pwd=0x7f0700e4;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int CommonDialog=0x7f080002;
        public static final int ShareDialog=0x7f080003;
    }
    public static final class styleable {
        /**
         * Attributes that can be used with a PagerSlidingTabStrip.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_pstsDividerColor com.app.enghound:pstsDividerColor}</code></td><td> 分割线颜色</td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_pstsDividerPadding com.app.enghound:pstsDividerPadding}</code></td><td> 分割线</td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_pstsIndicatorColor com.app.enghound:pstsIndicatorColor}</code></td><td> 指示栏颜色</td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_pstsIndicatorHeight com.app.enghound:pstsIndicatorHeight}</code></td><td> 指示栏高度</td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_pstsScrollOffset com.app.enghound:pstsScrollOffset}</code></td><td> 滚动空间</td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_pstsShouldExpand com.app.enghound:pstsShouldExpand}</code></td><td> 标签是否扩展</td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_pstsTabBackground com.app.enghound:pstsTabBackground}</code></td><td> 标签背景</td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_pstsTabPaddingLeftRight com.app.enghound:pstsTabPaddingLeftRight}</code></td><td> 标签左右空间</td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_pstsTextAllCaps com.app.enghound:pstsTextAllCaps}</code></td><td> 标签文字是否大写</td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_pstsUnderlineColor com.app.enghound:pstsUnderlineColor}</code></td><td> 底部分割线颜色</td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_pstsUnderlineHeight com.app.enghound:pstsUnderlineHeight}</code></td><td> 底部分割线高度</td></tr>
           </table>
           @see #PagerSlidingTabStrip_pstsDividerColor
           @see #PagerSlidingTabStrip_pstsDividerPadding
           @see #PagerSlidingTabStrip_pstsIndicatorColor
           @see #PagerSlidingTabStrip_pstsIndicatorHeight
           @see #PagerSlidingTabStrip_pstsScrollOffset
           @see #PagerSlidingTabStrip_pstsShouldExpand
           @see #PagerSlidingTabStrip_pstsTabBackground
           @see #PagerSlidingTabStrip_pstsTabPaddingLeftRight
           @see #PagerSlidingTabStrip_pstsTextAllCaps
           @see #PagerSlidingTabStrip_pstsUnderlineColor
           @see #PagerSlidingTabStrip_pstsUnderlineHeight
         */
        public static final int[] PagerSlidingTabStrip = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a
        };
        /**
         * <p>This symbol is the offset where the {@link com.app.enghound.R.attr#pstsDividerColor}
           attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
           <p>
           Description 分割线颜色

           @attr name com.app.enghound:pstsDividerColor
         */
        public static final int PagerSlidingTabStrip_pstsDividerColor = 2;
        /**
         * <p>This symbol is the offset where the {@link com.app.enghound.R.attr#pstsDividerPadding}
           attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
           <p>
           Description 分割线

           @attr name com.app.enghound:pstsDividerPadding
         */
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 5;
        /**
         * <p>This symbol is the offset where the {@link com.app.enghound.R.attr#pstsIndicatorColor}
           attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
           <p>
           Description 指示栏颜色

           @attr name com.app.enghound:pstsIndicatorColor
         */
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;
        /**
         * <p>This symbol is the offset where the {@link com.app.enghound.R.attr#pstsIndicatorHeight}
           attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
           <p>
           Description 指示栏高度

           @attr name com.app.enghound:pstsIndicatorHeight
         */
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
        /**
         * <p>This symbol is the offset where the {@link com.app.enghound.R.attr#pstsScrollOffset}
           attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
           <p>
           Description 滚动空间

           @attr name com.app.enghound:pstsScrollOffset
         */
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;
        /**
         * <p>This symbol is the offset where the {@link com.app.enghound.R.attr#pstsShouldExpand}
           attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
           <p>
           Description 标签是否扩展

           @attr name com.app.enghound:pstsShouldExpand
         */
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 9;
        /**
         * <p>This symbol is the offset where the {@link com.app.enghound.R.attr#pstsTabBackground}
           attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
           <p>
           Description 标签背景

           @attr name com.app.enghound:pstsTabBackground
         */
        public static final int PagerSlidingTabStrip_pstsTabBackground = 8;
        /**
         * <p>This symbol is the offset where the {@link com.app.enghound.R.attr#pstsTabPaddingLeftRight}
           attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
           <p>
           Description 标签左右空间

           @attr name com.app.enghound:pstsTabPaddingLeftRight
         */
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;
        /**
         * <p>This symbol is the offset where the {@link com.app.enghound.R.attr#pstsTextAllCaps}
           attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
           <p>
           Description 标签文字是否大写

           @attr name com.app.enghound:pstsTextAllCaps
         */
        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10;
        /**
         * <p>This symbol is the offset where the {@link com.app.enghound.R.attr#pstsUnderlineColor}
           attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
           <p>
           Description 底部分割线颜色

           @attr name com.app.enghound:pstsUnderlineColor
         */
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 1;
        /**
         * <p>This symbol is the offset where the {@link com.app.enghound.R.attr#pstsUnderlineHeight}
           attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
           <p>
           Description 底部分割线高度

           @attr name com.app.enghound:pstsUnderlineHeight
         */
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 4;
    }
}
