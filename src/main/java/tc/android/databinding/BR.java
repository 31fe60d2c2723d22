/*
 * Gives each listed name a fixed int id: _all is 0, and the others follow consecutively from 1 to
 * 62, sorted with capitalised names first. Names are matched exactly, so Activity (1) and activity
 * (5) are separate entries, as are fragment (19) and frament (20). An id is simply its name's
 * position in this order, so adding a name renumbers every name after it; code should refer to
 * these constants, never to the literal numbers.
 */
package tc.android.databinding;

public class BR {
  /**
   * The only id outside the sorted run of names.
   */
  public static final int _all = 0;

  public static final int Activity = 1;

  public static final int OnRefreshListener = 2;

  public static final int RegisterActivity = 3;

  public static final int TextUtils = 4;

  public static final int activity = 5;

  public static final int answer = 6;

  public static final int avgVal = 7;

  public static final int content = 8;

  public static final int cropName = 9;

  public static final int day7 = 10;

  public static final int deviceLight = 11;

  public static final int deviceSoil = 12;

  public static final int deviceSoilTension = 13;

  public static final int deviceWeather = 14;

  public static final int everday = 15;

  public static final int farmBlockName = 16;

  public static final int fillItem = 17;

  public static final int fillItemIndex = 18;

  public static final int fragment = 19;

  public static final int frament = 20;

  public static final int garden = 21;

  public static final int gardenReport = 22;

  public static final int graph = 23;

  public static final int hasDevice = 24;

  public static final int headUrl = 25;

  public static final int hightVal = 26;

  public static final int humidity = 27;

  public static final int imgRec = 28;

  public static final int infor = 29;

  public static final int informationFragment = 30;

  public static final int isFocus = 31;

  public static final int isG = 32;

  public static final int isLogin = 33;

  public static final int isShowTab = 34;

  public static final int isSuggestFirst = 35;

  public static final int item = 36;

  public static final int items = 37;

  public static final int listener = 38;

  public static final int loginActivity = 39;

  public static final int lowVal = 40;

  public static final int monitorActivity = 41;

  public static final int news = 42;

  public static final int nickName = 43;

  public static final int onClickListener = 44;

  public static final int question = 45;

  public static final int questionnaireTaskActivity = 46;

  public static final int recordIndex = 47;

  public static final int replayCount = 48;

  public static final int report = 49;

  public static final int reportForecast = 50;

  public static final int scoreDescription = 51;

  public static final int sendTime = 52;

  public static final int taskIsFinish = 53;

  public static final int taskItem = 54;

  public static final int template = 55;

  public static final int unit = 56;

  public static final int view = 57;

  public static final int weather = 58;

  public static final int weatherTomorrow = 59;

  public static final int windOra = 60;

  public static final int windSpeed = 61;

  public static final int ygNewsDetailsActivity = 62;
}
