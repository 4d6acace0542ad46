package com.landetor.sdk;

public final class R {

    public static final class attr {
        public static final int buttonSize = 2130772289;
        public static final int circleCrop = 2130772233;
        public static final int colorScheme = 2130772290;
        public static final int imageAspectRatio = 2130772232;
        public static final int imageAspectRatioAdjust = 2130772231;
        public static final int scopeUris = 2130772291;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131427468;
        public static final int common_google_signin_btn_text_dark_default = 2131427329;
        public static final int common_google_signin_btn_text_dark_disabled = 2131427330;
        public static final int common_google_signin_btn_text_dark_focused = 2131427331;
        public static final int common_google_signin_btn_text_dark_pressed = 2131427332;
        public static final int common_google_signin_btn_text_light = 2131427469;
        public static final int common_google_signin_btn_text_light_default = 2131427333;
        public static final int common_google_signin_btn_text_light_disabled = 2131427334;
        public static final int common_google_signin_btn_text_light_focused = 2131427335;
        public static final int common_google_signin_btn_text_light_pressed = 2131427336;
        public static final int common_google_signin_btn_tint = 2131427470;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2130837667;
        public static final int common_google_signin_btn_icon_dark = 2130837668;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837669;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837670;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2130837671;
        public static final int common_google_signin_btn_icon_disabled = 2130837672;
        public static final int common_google_signin_btn_icon_light = 2130837673;
        public static final int common_google_signin_btn_icon_light_focused = 2130837674;
        public static final int common_google_signin_btn_icon_light_normal = 2130837675;
        public static final int common_google_signin_btn_icon_light_normal_background = 2130837676;
        public static final int common_google_signin_btn_text_dark = 2130837677;
        public static final int common_google_signin_btn_text_dark_focused = 2130837678;
        public static final int common_google_signin_btn_text_dark_normal = 2130837679;
        public static final int common_google_signin_btn_text_dark_normal_background = 2130837680;
        public static final int common_google_signin_btn_text_disabled = 2130837681;
        public static final int common_google_signin_btn_text_light = 2130837682;
        public static final int common_google_signin_btn_text_light_focused = 2130837683;
        public static final int common_google_signin_btn_text_light_normal = 2130837684;
        public static final int common_google_signin_btn_text_light_normal_background = 2130837685;
        public static final int googleg_disabled_color_18 = 2130837686;
        public static final int googleg_standard_color_18 = 2130837687;
    }

    public static final class id {
        public static final int adjust_height = 2131558467;
        public static final int adjust_width = 2131558468;
        public static final int auto = 2131558491;
        public static final int dark = 2131558446;
        public static final int icon_only = 2131558488;
        public static final int light = 2131558447;
        public static final int none = 2131558433;
        public static final int standard = 2131558489;
        public static final int wide = 2131558490;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131623940;
    }

    public static final class string {
        public static final int common_google_play_services_enable_button = 2131165259;
        public static final int common_google_play_services_enable_text = 2131165260;
        public static final int common_google_play_services_enable_title = 2131165261;
        public static final int common_google_play_services_install_button = 2131165262;
        public static final int common_google_play_services_install_text = 2131165263;
        public static final int common_google_play_services_install_title = 2131165264;
        public static final int common_google_play_services_notification_ticker = 2131165266;
        public static final int common_google_play_services_unknown_issue = 2131165267;
        public static final int common_google_play_services_unsupported_text = 2131165268;
        public static final int common_google_play_services_update_button = 2131165269;
        public static final int common_google_play_services_update_text = 2131165270;
        public static final int common_google_play_services_update_title = 2131165271;
        public static final int common_google_play_services_updating_text = 2131165272;
        public static final int common_google_play_services_wear_update_text = 2131165273;
        public static final int common_open_on_phone = 2131165274;
        public static final int common_signin_button_text = 2131165275;
        public static final int common_signin_button_text_long = 2131165276;
    }

    public static final class styleable {
        public static final int[] LoadingImageView = {attr.imageAspectRatioAdjust, attr.imageAspectRatio, attr.circleCrop};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = {attr.buttonSize, attr.colorScheme, attr.scopeUris};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
