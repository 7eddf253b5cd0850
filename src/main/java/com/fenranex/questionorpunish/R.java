package com.fenranex.questionorpunish;

public final class R {
  private R() {}
  public static final class color {
    private color() {}

    public static final int black=0x7f050021;

    public static final int blue=0x7f050022;

    public static final int dark_gray=0x7f05003e;

    public static final int green=0x7f05006d;

    public static final int ic_launcher_background=0x7f050070;

    public static final int lite_blue=0x7f050071;

    public static final int lite_gray=0x7f050072;

    public static final int purple_200=0x7f0502ec;

    public static final int purple_500=0x7f0502ed;

    public static final int purple_700=0x7f0502ee;

    public static final int red=0x7f0502ef;

    public static final int red1=0x7f0502f0;

    public static final int teal_200=0x7f0502fd;

    public static final int teal_700=0x7f0502fe;

    public static final int white=0x7f050301;

    public static final int white_bg=0x7f050302;

  }
  public static final class drawable {
    private drawable() {}

    public static final int add_heart=0x7f070078;

    public static final int app_logo=0x7f07007b;

    public static final int colleague_mark=0x7f070086;

    public static final int correct_answer_bg=0x7f07009a;

    public static final int correct_selected_answers_bg=0x7f07009b;

    public static final int dialog_bg=0x7f0700a1;

    public static final int engaged_mark=0x7f0700a2;

    public static final int false_bg=0x7f0700a3;

    public static final int family_mark=0x7f0700a4;

    public static final int friends_mark=0x7f0700a5;

    public static final int heart_red=0x7f0700a8;

    public static final int heart_white=0x7f0700a9;

    public static final int ic_arrow_down=0x7f0700ab;

    public static final int ic_arrow_right=0x7f0700ac;

    public static final int ic_arrow_up=0x7f0700ad;

    public static final int ic_launcher_background=0x7f0700b1;

    public static final int ic_launcher_foreground=0x7f0700b2;

    public static final int ic_more_apps=0x7f0700b6;

    public static final int next_bg=0x7f0700f7;

    public static final int other_mark=0x7f070104;

    public static final int punish=0x7f070105;

    public static final int punishment_bg=0x7f070106;

    public static final int punishment_mark=0x7f070107;

    public static final int questions_bg=0x7f070108;

    public static final int selected_answers_bg=0x7f070109;

    public static final int think_mark=0x7f07010b;

    public static final int three_choice=0x7f07010c;

    public static final int true_bg=0x7f07010f;

    public static final int unselected_answers_bg=0x7f070110;

    public static final int wrong_answer_bg=0x7f070111;

    public static final int wrong_selected_answers_bg=0x7f070112;

  }
  public static final class font {
    private font() {}

    public static final int my_sukar=0x7f080000;

    public static final int sukar=0x7f080001;

  }
  public static final class id {
    private id() {}

    public static final int CircularProgressIndicator=0x7f090004;

    public static final int QuestionText=0x7f090008;

    public static final int adView=0x7f090048;

    public static final int adViewLarge=0x7f090049;

    public static final int adViewPopUp=0x7f09004a;

    public static final int answer=0x7f090055;

    public static final int answer1=0x7f090056;

    public static final int answer2=0x7f090057;

    public static final int answer3=0x7f090058;

    public static final int askForDisplayAdsLayout=0x7f09005d;

    public static final int challengeNumber=0x7f090080;

    public static final int choseTrueAnswer=0x7f090083;

    public static final int closeDialog=0x7f09008a;

    public static final int confirmAnswer=0x7f09008e;

    public static final int falseAnswer=0x7f0900cc;

    public static final int live1=0x7f090107;

    public static final int live2=0x7f090108;

    public static final int live3=0x7f090109;

    public static final int livesLayout=0x7f09010a;

    public static final int moreApps=0x7f09012e;

    public static final int punishmentDone=0x7f090171;

    public static final int punishmentText=0x7f090172;

    public static final int questionText=0x7f090173;

    public static final int questionsNoChoiceLayout=0x7f090174;

    public static final int questionsThreeChoicesLayout=0x7f090175;

    public static final int showPunishmentLayout=0x7f0901aa;

    public static final int showRewardedAds=0x7f0901ab;

    public static final int showTrueAnswer=0x7f0901ad;

    public static final int showTrueAnswerLayout=0x7f0901ae;

    public static final int textHint=0x7f0901e0;

    public static final int textView=0x7f0901e5;

    public static final int textView10=0x7f0901e6;

    public static final int textView2=0x7f0901e7;

    public static final int textView3=0x7f0901e8;

    public static final int titleText=0x7f0901f5;

    public static final int topPanel=0x7f0901f9;

    public static final int trueAnswer=0x7f090203;

    public static final int view=0x7f09020a;

    public static final int view1=0x7f09020b;

    public static final int view2=0x7f09020c;

    public static final int view3=0x7f09020d;

  }
  public static final class layout {
    private layout() {}

    public static final int activity_home=0x7f0c001c;

    public static final int activity_questions_no_choices=0x7f0c001d;

    public static final int activity_questions_three_choices=0x7f0c001e;

    public static final int activity_splash=0x7f0c001f;

    public static final int notify_new_life_added=0x7f0c006c;

    public static final int show_ads_pop_up=0x7f0c0070;

    public static final int show_answer_pop_up=0x7f0c0071;

  }
  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher=0x7f0e0000;

    public static final int ic_launcher_foreground=0x7f0e0001;

    public static final int ic_launcher_round=0x7f0e0002;

  }
  public static final class raw {
    private raw() {}

    public static final int click=0x7f100000;

    public static final int lose=0x7f100001;

    public static final int loser=0x7f100002;

    public static final int true_answer=0x7f100003;

    public static final int win=0x7f100004;

  }
  public static final class string {
    private string() {}

    public static final int app_name=0x7f11001c;

  }
  public static final class style {
    private style() {}

    public static final int Theme_AnswerOrPunish=0x7f120202;

  }
  public static final class xml {
    private xml() {}

    public static final int backup_rules=0x7f140000;

    public static final int data_extraction_rules=0x7f140001;

  }
}
