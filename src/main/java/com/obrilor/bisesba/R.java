package com.obrilor.bisesba;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int grey = 2131034204;
        public static final int greyBalck = 2131034205;
        public static final int parrot = 2131034730;
        public static final int purple_200 = 2131034739;
        public static final int purple_500 = 2131034740;
        public static final int purple_700 = 2131034741;
        public static final int teal_200 = 2131034754;
        public static final int teal_700 = 2131034755;
        public static final int white = 2131034758;

        private color() {
        }
    }

    public static final class drawable {
        public static final int attendance = 2131165303;
        public static final int baseline_business_24 = 2131165306;
        public static final int baseline_complain_24 = 2131165307;
        public static final int baseline_feeedback_24 = 2131165308;
        public static final int baseline_home_24 = 2131165309;
        public static final int baseline_person_outline_24 = 2131165310;
        public static final int baseline_profile_24 = 2131165311;
        public static final int baseline_stars_24 = 2131165312;
        public static final int baseline_subjects_24 = 2131165313;
        public static final int baseline_timeline_24 = 2131165314;
        public static final int bise_home = 2131165315;
        public static final int blueattend = 2131165316;
        public static final int bluecal = 2131165317;
        public static final int bluecom = 2131165318;
        public static final int blueeven = 2131165319;
        public static final int bluefee = 2131165320;
        public static final int bluehome = 2131165321;
        public static final int bluelib = 2131165322;
        public static final int bluenoti = 2131165323;
        public static final int bluerem = 2131165324;
        public static final int blueres = 2131165325;
        public static final int bluesup = 2131165326;
        public static final int bluesyll = 2131165327;
        public static final int button = 2131165336;
        public static final int favicon = 2131165342;
        public static final int imgback = 2131165355;
        public static final int logo = 2131165356;
        public static final int outline_email_24 = 2131165428;
        public static final int outline_group_24 = 2131165429;
        public static final int outline_lock_24 = 2131165430;
        public static final int outline_phone_24 = 2131165431;
        public static final int pro = 2131165432;
        public static final int round = 2131165433;
        public static final int view = 2131165437;

        private drawable() {
        }
    }

    public static final class font {
        public static final int courgette = 2131230720;

        private font() {
        }
    }

    public static final class id {
        public static final int backBtn = 2131296343;
        public static final int bot = 2131296350;
        public static final int cardView = 2131296360;
        public static final int classSpinner = 2131296374;
        public static final int complainM = 2131296381;
        public static final int drawer = 2131296426;
        public static final int feedbM = 2131296443;
        public static final int findButton = 2131296448;
        public static final int frame = 2131296459;
        public static final int headerImageView = 2131296470;
        public static final int headerTextView = 2131296471;
        public static final int homeM = 2131296476;
        public static final int ig = 2131296482;
        public static final int imag = 2131296485;
        public static final int image = 2131296486;
        public static final int img = 2131296487;
        public static final int imgg = 2131296488;
        public static final int imgi = 2131296489;
        public static final int immg = 2131296491;
        public static final int name = 2131296571;
        public static final int nav_view = 2131296572;
        public static final int profileM = 2131296612;
        public static final int progress = 2131296613;
        public static final int rateM = 2131296617;
        public static final int recyclerview = 2131296620;
        public static final int rollNoEditText = 2131296626;
        public static final int sbjectM = 2131296632;
        public static final int share = 2131296667;
        public static final int sign_in = 2131296674;
        public static final int textClassName = 2131296723;
        public static final int textDistrict = 2131296724;
        public static final int textDistrictLabel = 2131296725;
        public static final int textFatherName = 2131296727;
        public static final int textFullName = 2131296728;
        public static final int textGrade = 2131296729;
        public static final int textInstitute = 2131296730;
        public static final int textInstituteLabel = 2131296731;
        public static final int textRemarks = 2131296732;
        public static final int textResult = 2131296733;
        public static final int textRollNo = 2131296734;
        public static final int timeTM = 2131296749;
        public static final int toolBar = 2131296754;
        public static final int uername = 2131296766;
        public static final int userCom = 2131296772;
        public static final int userEmail = 2131296773;
        public static final int userNum = 2131296774;
        public static final int userPas = 2131296775;
        public static final int userSur = 2131296776;
        public static final int yearSpinner = 2131296795;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_display_result = 2131492892;
        public static final int activity_login = 2131492893;
        public static final int activity_main = 2131492894;
        public static final int activity_profile = 2131492895;
        public static final int activity_result = 2131492896;
        public static final int activity_splash_screen = 2131492897;
        public static final int fragment_dashboard = 2131492914;
        public static final int header = 2131492915;
        public static final int itemdesign = 2131492916;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu = 2131623936;

        private menu() {
        }
    }

    public static final class string {
        public static final int close = 2131755047;
        public static final int open = 2131755151;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_ISchoolApp = 2131821080;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;
        public static final int network_security_config = 2131951618;

        private xml() {
        }
    }
}
