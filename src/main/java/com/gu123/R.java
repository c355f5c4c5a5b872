package com.gu123;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int Dialog_Fullscreen = 2131427492;
        public static final int OnePxActivityStyle = 2131427497;

        private style() {
        }
    }

    public static final class color {
        public static final int gsOppoGray = 2130968651;
        public static final int gsOppoTransparanet = 2130968652;

        private color() {
        }
    }
}
