package com.n.silent;

/**
 * 自动生成的资源索引文件。
 */
public final class R {

    private R() {
    }

    public static final class mipmap {
        /**
         * 启动器图标
         */
        public static int ic_launcher = 0x7f0d0000;
        /**
         * 圆形启动器图标
         */
        public static int ic_launcher_round = 0x7f0d0001;

        private mipmap() {
        }
    }

    public static final class drawable {
        public static int bg_button_gradient = 0x7f07007b;
        public static int bg_card_glow = 0x7f07007d;
        /**
         * 磁贴图标
         */
        public static int ic_tile_silent = 0x7f07009d;
        /**
         * 卡片背景
         */
        public static int bg_card_dark = 0x7f07007c;
        public static int bg_badge_active = 0x7f070079;
        public static int bg_badge_inactive = 0x7f07007a;

        private drawable() {
        }
    }

    public static final class id {
        /**
         * 状态图标 ImageView
         */
        public static int ivStatusIcon = 0x7f0800ef;
        /**
         * 状态卡片
         */
        public static int cardStatus = 0x7f080070;
        /**
         * 状态主标题 TextView
         */
        public static int tvStatusMain = 0x7f0801e9;
        /**
         * 静音状态胶囊标签
         */
        public static int tvStatusBadge = 0x7f0801e7;
        /**
         * 状态描述 TextView
         */
        public static int tvStatusDesc = 0x7f0801e8;
        /**
         * 刷新按钮
         */
        public static int btnRefresh = 0x7f080069;
        /**
         * 复制 PC 静音指令按钮
         */
        public static int btnCopyPcMute = 0x7f080064;
        /**
         * 复制 PC 恢复指令按钮
         */
        public static int btnCopyPcSound = 0x7f080065;
        /**
         * 开发者选项设置按钮
         */
        public static int btnOpenDeveloperOptions = 0x7f080068;
        /**
         * 原始数值文本
         */
        public static int tvRawValue = 0x7f0801e6;
        /**
         * 步骤 3 刷新按钮
         */
        public static int btnStep3Refresh = 0x7f08006a;
        public static int tvAppVersion = 0x7f0801e5;
        public static int btnHelpDevOptions = 0x7f080066;
        /**
         * 前往 ADB 按钮
         */
        public static int btnOpenAdbApp = 0x7f080067;
        public static int btnTestCamera = 0x7f08006b;
        public static int btnActionMute = 0x7f080062;
        public static int btnActionSound = 0x7f080063;

        private id() {
        }
    }

    public static final class layout {
        /**
         * 主界面布局
         */
        public static int activity_main = 0x7f0b001c;

        private layout() {
        }
    }

    public static final class string {
        /**
         * 应用名称
         */
        public static int app_name = 0x7f0f001c;
        /**
         * 应用副标题
         */
        public static int app_subtitle = 0x7f0f001d;
        /**
         * 复制 PC 静音指令
         */
        public static int btn_copy_pc_mute = 0x7f0f0029;
        /**
         * 复制 PC 恢复指令
         */
        public static int btn_copy_pc_sound = 0x7f0f002a;
        public static int btn_help_dev_options = 0x7f0f002b;
        public static int dialog_dev_title = 0x7f0f003b;
        public static int dialog_dev_msg = 0x7f0f003a;
        public static int dialog_close = 0x7f0f0039;
        /**
         * 状态: 手机未静音
         */
        public static int status_silent_off = 0x7f0f00b7;
        public static int btn_action_adb_only = 0x7f0f0025;
        public static int step_guide_title = 0x7f0f00c1;
        public static int step_guide_desc = 0x7f0f00c0;
        public static int pc_helper_title = 0x7f0f00ad;
        public static int btn_action_mute = 0x7f0f0026;
        public static int btn_action_sound = 0x7f0f0027;
        public static int btn_check_result_refresh = 0x7f0f0028;
        public static int btn_open_camera = 0x7f0f002c;
        public static int step1_title = 0x7f0f00bb;
        public static int step1_desc = 0x7f0f00ba;
        public static int step2_title = 0x7f0f00bd;
        public static int step2_desc = 0x7f0f00bc;
        public static int step3_title = 0x7f0f00bf;
        public static int step3_desc = 0x7f0f00be;
        public static int tip_title = 0x7f0f00c4;
        public static int tip_desc = 0x7f0f00c3;
        public static int btn_open_developer_options = 0x7f0f002d;
        /**
         * 状态标题
         */
        public static int status_title = 0x7f0f00b9;
        /**
         * 状态: 手机已静音
         */
        public static int status_silent_on = 0x7f0f00b8;
        /**
         * 状态描述: 已静音
         */
        public static int status_desc_on = 0x7f0f00b6;
        /**
         * 状态描述: 未静音
         */
        public static int status_desc_off = 0x7f0f00b5;
        public static int tile_name = 0x7f0f00c2;

        private string() {
        }
    }

    public static final class style {
        /**
         * 应用主题
         */
        public static int Theme_NSilent = 0x7f100271;

        private style() {
        }
    }

    public static final class color {
        /**
         * 深色背景
         */
        public static int bg_dark = 0x7f050023;
        /**
         * 卡片深色背景
         */
        public static int card_dark = 0x7f05002e;
        /**
         * 卡片边框
         */
        public static int card_stroke = 0x7f05002f;
        /**
         * 状态绿色
         */
        public static int status_green = 0x7f050300;
        /**
         * 状态绿色背景
         */
        public static int status_green_bg = 0x7f050301;
        /**
         * 状态红色
         */
        public static int status_red = 0x7f050302;
        /**
         * 状态红色背景
         */
        public static int status_red_bg = 0x7f050303;
        /**
         * 青色强调色
         */
        public static int accent_cyan = 0x7f050019;
        /**
         * 青色光晕
         */
        public static int cyan_glow = 0x7f050034;
        /**
         * 紫色强调色
         */
        public static int accent_purple = 0x7f05001c;
        public static int text_primary = 0x7f05030a;
        public static int text_secondary = 0x7f05030b;
        public static int text_tertiary = 0x7f05030c;
        public static int transparent = 0x7f05030f;

        private color() {
        }
    }
}
