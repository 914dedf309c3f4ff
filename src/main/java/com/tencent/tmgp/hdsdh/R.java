package com.tencent.tmgp.hdsdh;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f050001;
        public static final int notice_bg_color=0x7f050005;
        public static final int notice_btn_bg_color=0x7f050009;
        public static final int notice_btn_text_color=0x7f05000a;
        public static final int notice_content_text_color=0x7f050007;
        public static final int notice_line_color=0x7f050008;
        public static final int notice_main_bg_color=0x7f050003;
        public static final int notice_main_title_text_color=0x7f050004;
        public static final int notice_theme_page_bkg_normal=0x7f05000b;
        public static final int notice_title_text_color=0x7f050006;
        public static final int notice_web_failed=0x7f05000d;
        public static final int notice_web_loading=0x7f05000c;
        public static final int opaque_blue=0x7f05000e;
        public static final int transparent=0x7f050000;
        public static final int white=0x7f050002;
    }
    public static final class dimen {
        public static final int confirm_textsize=0x7f060004;
        public static final int dialog_content_margin=0x7f06000f;
        public static final int folder_chooser_title_height=0x7f06000c;
        public static final int folder_chooser_title_image_margin_left=0x7f06000d;
        public static final int folder_chooser_title_image_margin_right=0x7f06000e;
        public static final int image_height_h=0x7f060005;
        public static final int image_height_v=0x7f060007;
        public static final int image_width_h=0x7f060006;
        public static final int image_width_v=0x7f060008;
        public static final int notice_content=0x7f060001;
        public static final int notice_title=0x7f060003;
        public static final int notice_width=0x7f060000;
        public static final int roll_dialog_height=0x7f060009;
        public static final int roll_height=0x7f06000b;
        public static final int roll_textsize=0x7f06000a;
        public static final int search_engine_dialog_item_height=0x7f060012;
        public static final int share_dialog_icon_height=0x7f060011;
        public static final int share_dialog_icon_width=0x7f060010;
        public static final int share_to_item_margin=0x7f060013;
        public static final int title=0x7f060002;
        public static final int white_list_body_size=0x7f060015;
        public static final int white_list_button_corner_radius=0x7f060017;
        public static final int white_list_button_text_size=0x7f060016;
        public static final int white_list_title_size=0x7f060014;
    }
    public static final class drawable {
        public static final int air_72px_mobile_eula=0x7f020000;
        public static final int banner=0x7f020001;
        public static final int com_tencent_tmassistant_sdk_button_bg=0x7f020002;
        public static final int com_tencent_tmassistant_sdk_button_blue=0x7f020003;
        public static final int com_tencent_tmassistant_sdk_button_gray=0x7f020004;
        public static final int com_tencent_tmassistant_sdk_button_green=0x7f020005;
        public static final int com_tencent_tmassistant_sdk_negtive_btn=0x7f020006;
        public static final int com_tencent_tmassistant_sdk_negtive_btn_pressed=0x7f020007;
        public static final int com_tencent_tmassistant_sdk_popup_bg=0x7f020008;
        public static final int com_tencent_tmassistant_sdk_positive_btn=0x7f020009;
        public static final int com_tencent_tmassistant_sdk_positive_btn_pressed=0x7f02000a;
        public static final int com_tencent_tmassistant_sdk_pregress_button=0x7f02000b;
        public static final int home=0x7f02000c;
        public static final int icon=0x7f02000d;
        public static final int mp_warning_32x32_n=0x7f02000e;
        public static final int ouya_icon=0x7f02000f;
        public static final int pay_unit=0x7f020010;
        public static final int transparent=0x7f020011;
    }
    public static final class id {
        public static final int ButtonLayout=0x7f090006;
        public static final int CertificateDetails=0x7f09001e;
        public static final int Footer=0x7f09001d;
        public static final int Header=0x7f090017;
        public static final int Line1=0x7f09001c;
        public static final int Line2=0x7f09001f;
        public static final int LinearLayout1=0x7f090000;
        public static final int ROW1=0x7f090018;
        public static final int ROW2=0x7f09001a;
        public static final int ServerName=0x7f09001b;
        public static final int TrustQuestion=0x7f090020;
        public static final int WarningImage=0x7f090019;
        public static final int button_cancel=0x7f090016;
        public static final int button_ok=0x7f090015;
        public static final int content=0x7f090003;
        public static final int dlg_body_tv=0x7f090005;
        public static final int dlg_title_tv=0x7f090001;
        public static final int download_pb=0x7f09000a;
        public static final int empty=0x7f090014;
        public static final int file_save_button=0x7f090011;
        public static final int file_save_label=0x7f090010;
        public static final int file_save_name=0x7f090012;
        public static final int file_save_panel=0x7f09000f;
        public static final int filecheck=0x7f09000e;
        public static final int filename=0x7f09000c;
        public static final int filepath=0x7f09000d;
        public static final int line=0x7f090002;
        public static final int list=0x7f090013;
        public static final int negtive_btn=0x7f090007;
        public static final int positive_btn=0x7f090009;
        public static final int positive_btn_frame_layout=0x7f090008;
        public static final int progress_txt_tv=0x7f09000b;
        public static final int scrollView1=0x7f090004;
    }
    public static final class layout {
        public static final int com_tencent_tmassistant_sdk_white_list_dlg=0x7f030000;
        public static final int expandable_chooser_row=0x7f030001;
        public static final int expandable_multiple_chooser_row=0x7f030002;
        public static final int main=0x7f030003;
        public static final int multiple_file_selection_panel=0x7f030004;
        public static final int ssl_certificate_warning=0x7f030005;
    }
    public static final class raw {
        public static final int adobelogo=0x7f040000;
        public static final int debugger=0x7f040001;
        public static final int debuginfo=0x7f040002;
        public static final int icon=0x7f040003;
        public static final int mms_cfg=0x7f040004;
        public static final int rgba8888=0x7f040005;
        public static final int ss_cfg=0x7f040006;
        public static final int ss_sgn=0x7f040007;
        public static final int startga=0x7f040008;
    }
    public static final class string {
        public static final int IDA_APP_DEBUGGER_TIMEOUT_INFO=0x7f070039;
        public static final int IDA_APP_UNABLE_LISTEN_ERROR=0x7f070037;
        public static final int IDA_APP_WAITING_DEBUGGER_TITLE=0x7f070036;
        public static final int IDA_APP_WAITING_DEBUGGER_WARNING=0x7f070038;
        public static final int IDA_CERTIFICATE_DETAILS=0x7f070035;
        public static final int IDA_CURL_INTERFACE_ALLSESS=0x7f07002f;
        public static final int IDA_CURL_INTERFACE_CERTIFICATE_DETAILS_TITLE=0x7f070034;
        public static final int IDA_CURL_INTERFACE_CNAME_MSG=0x7f070032;
        public static final int IDA_CURL_INTERFACE_NOSESS=0x7f07002c;
        public static final int IDA_CURL_INTERFACE_OK=0x7f07002d;
        public static final int IDA_CURL_INTERFACE_SERVER=0x7f070030;
        public static final int IDA_CURL_INTERFACE_THISSESS=0x7f07002b;
        public static final int IDA_CURL_INTERFACE_TRUSTSER=0x7f070031;
        public static final int IDA_CURL_INTERFACE_UNVERSER_2=0x7f07002e;
        public static final int IDA_CURL_INTERFACE_VIEW_CERT=0x7f070033;
        public static final int IDA_CURL_SSL_SECURITY_WARNING=0x7f07002a;
        public static final int app_name=0x7f070029;
        public static final int app_version=0x7f07003a;
        public static final int application_name=0x7f07001b;
        public static final int audio_files=0x7f07001d;
        public static final int button_cancel=0x7f070022;
        public static final int button_continue=0x7f070023;
        public static final int button_exit=0x7f07003c;
        public static final int button_install=0x7f07003b;
        public static final int button_install_air_from_playstore=0x7f070046;
        public static final int button_no=0x7f070028;
        public static final int button_ok=0x7f070021;
        public static final int button_yes=0x7f070027;
        public static final int empty_file_list=0x7f070020;
        public static final int file_download=0x7f070025;
        public static final int file_save_as=0x7f070024;
        public static final int file_upload=0x7f070026;
        public static final int flash_browser_plugin=0x7f07001c;
        public static final int image_files=0x7f07001e;
        public static final int notice_action_settings=0x7f070002;
        public static final int notice_blank=0x7f07001a;
        public static final int notice_btn_confirm=0x7f070003;
        public static final int notice_btn_more=0x7f070004;
        public static final int notice_cancel=0x7f070019;
        public static final int notice_roll_notice=0x7f070001;
        public static final int notice_system_notice=0x7f070000;
        public static final int notice_web_failed=0x7f070006;
        public static final int notice_web_loading=0x7f070005;
        public static final int text_air_missing_header=0x7f070044;
        public static final int text_air_missing_text=0x7f070045;
        public static final int text_dont_show_again=0x7f070047;
        public static final int text_gamepreview_loading=0x7f070041;
        public static final int text_gamepreview_loading_error=0x7f070042;
        public static final int text_install_gamepreview_app=0x7f070043;
        public static final int text_install_runtime=0x7f07003f;
        public static final int text_runtime_on_external_storage=0x7f070040;
        public static final int text_runtime_required=0x7f07003e;
        public static final int title_adobe_air=0x7f07003d;
        public static final int video_files=0x7f07001f;
        public static final int white_list_dlg_body=0x7f070008;
        public static final int white_list_dlg_title=0x7f070007;
        public static final int white_list_download_fail=0x7f070012;
        public static final int white_list_negtive=0x7f070011;
        public static final int white_list_negtive_known=0x7f070016;
        public static final int white_list_network_error=0x7f070018;
        public static final int white_list_network_not_connected=0x7f070014;
        public static final int white_list_positive_continue=0x7f07000f;
        public static final int white_list_positive_download=0x7f07000b;
        public static final int white_list_positive_downloading=0x7f07000c;
        public static final int white_list_positive_install=0x7f07000e;
        public static final int white_list_positive_redirect=0x7f07000a;
        public static final int white_list_positive_retry=0x7f070010;
        public static final int white_list_positive_retry_again=0x7f070017;
        public static final int white_list_positive_update=0x7f07000d;
        public static final int white_list_server_error=0x7f070015;
        public static final int white_list_submit=0x7f070013;
        public static final int white_list_title=0x7f070009;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080005;
        public static final int AppTheme=0x7f080006;
        public static final int Theme_NoShadow=0x7f080009;
        public static final int Theme_Transparent=0x7f080008;
        public static final int layout_fix=0x7f080000;
        public static final int layout_full=0x7f080001;
        public static final int layout_horizontal=0x7f080003;
        public static final int layout_vertical=0x7f080004;
        public static final int layout_wrap=0x7f080002;
        public static final int while_list_dialog=0x7f080007;
    }
}
