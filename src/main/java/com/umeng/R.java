package com.umeng;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int umeng_socialize_back_icon = 2131231192;
        public static final int umeng_socialize_btn_bg = 2131231193;
        public static final int umeng_socialize_copy = 2131231194;
        public static final int umeng_socialize_copyurl = 2131231195;
        public static final int umeng_socialize_delete = 2131231196;
        public static final int umeng_socialize_edit_bg = 2131231197;
        public static final int umeng_socialize_menu_default = 2131231199;
        public static final int umeng_socialize_more = 2131231200;
        public static final int umeng_socialize_share_music = 2131231203;
        public static final int umeng_socialize_share_video = 2131231204;
        public static final int umeng_socialize_share_web = 2131231205;
    }

    public static final class id {
        private id() {}

        public static final int progress_bar_parent = 2131296789;
        public static final int root = 2131296807;
        public static final int socialize_image_view = 2131296827;
        public static final int socialize_text_view = 2131296828;
        public static final int umeng_back = 2131296902;
        public static final int umeng_del = 2131296903;
        public static final int umeng_image_edge = 2131296904;
        public static final int umeng_share_btn = 2131296905;
        public static final int umeng_share_icon = 2131296906;
        public static final int umeng_socialize_follow = 2131296907;
        public static final int umeng_socialize_follow_check = 2131296908;
        public static final int umeng_socialize_share_bottom_area = 2131296909;
        public static final int umeng_socialize_share_edittext = 2131296910;
        public static final int umeng_socialize_share_titlebar = 2131296911;
        public static final int umeng_socialize_share_word_num = 2131296912;
        public static final int umeng_socialize_titlebar = 2131296913;
        public static final int umeng_title = 2131296914;
        public static final int umeng_web_title = 2131296915;
        public static final int webView = 2131296925;
    }

    public static final class layout {
        private layout() {}

        public static final int socialize_share_menu_item = 2131493053;
        public static final int umeng_socialize_oauth_dialog = 2131493061;
        public static final int umeng_socialize_share = 2131493062;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131623981;
        public static final int umeng_socialize_sharetodouban = 2131624219;
        public static final int umeng_socialize_sharetolinkin = 2131624220;
        public static final int umeng_socialize_sharetorenren = 2131624221;
        public static final int umeng_socialize_sharetosina = 2131624222;
        public static final int umeng_socialize_sharetotencent = 2131624223;
        public static final int umeng_socialize_sharetotwitter = 2131624224;
    }

    public static final class style {
        private style() {}

        public static final int Theme_UMDefault = 2131689754;
        public static final int umeng_socialize_popup_dialog = 2131689860;
    }
}
