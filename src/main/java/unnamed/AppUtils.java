package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Util for application.
 */

public class AppUtils {

  /**
   * finishApp(): 앱 전체 종료 Method
   *
   * @param activity : 종료할 activity
   */
  public static void finishApp(Activity activity) {
    // A null activity skips only the task cleanup; the process is still killed.
    if(activity != null) {
      activity.setResult(Activity.RESULT_CANCELED);
      activity.moveTaskToBack(true);
      activity.finishAffinity();
    }

    // Killing the process ends execution here, so the System.exit call after it serves as a
    // fallback.
    android.os.Process.killProcess(android.os.Process.myPid());
    System.exit(10);
  }

  /**
   * @param baseVersion 현재 버전
   * @param compareVersion 비교하는 버전
   * @return 비교하는 버전이 현재 버전보다 새 버전이면 true
   */

  public static boolean isNewVersion(String baseVersion, String compareVersion)
  {
    try
    {
      String[] baseSplit = baseVersion.split("\\.");
      String[] compareSplit = compareVersion.split("\\.");

      // A part missing from the shorter version counts as 0: "1.2" against "1.2.1" gives true.
      for (int i = 0; i < Math.max(baseSplit.length, compareSplit.length); i++) {
        int compare = i < compareSplit.length ? Integer.valueOf(compareSplit[i]) : 0;
        int base = i < baseSplit.length ? Integer.valueOf(baseSplit[i]) : 0;
        if(compare > base){
          return true;
        }else if(compare < base){
          return false;
        }
      }
    }catch (Exception e){
      e.printStackTrace();
    }

    return false;
  }

  /**
   * 어플리케이션 완전 재시작시 사용
   */
  public static void restartApplication(Context context) {
    restartApplication(context, null);
  }

  /**
   * 어플리케이션 완전 재시작시 사용
   *
   * @param extras 액티비티 시작시 전달할 Extra 데이터
   */
  public static void restartApplication(Context context, Bundle extras) {

    PackageManager pm = context.getPackageManager();
    Intent mainIntent = pm.getLaunchIntentForPackage(context.getPackageName());
    if (mainIntent != null) {
      if (extras != null) {
        mainIntent.putExtras(extras);
      }
      // Clears activities above the launcher activity so the restart begins from a single fresh
      // instance.
      mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
      ((Activity) context).finishAffinity();
      context.startActivity(mainIntent);
    }


  }
}
