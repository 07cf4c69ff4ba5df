/*
 * Checks whether any installed activity can handle an SMS, MMS or call intent, and uses that check
 * to open a messaging app prefilled with text. sendMMS shows the same not-available toast whether
 * no handler is found or starting the activity throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class MessagingIntentUtils {
	public static final int SMS = 0;
	public static final int MMS = 1;
	public static final int CALL = 2;

	// 발신 가능한 App이 있는지 확인함
	public static boolean abaliableLocalAppService(Context context, int type){
		boolean isAbaliable = false;
		String packageName = "";
		Intent intent = null;
		Uri uri = null;

		PackageManager packageManager = context.getPackageManager();

		// Any type other than the three constants leaves uri null, so the method returns false
		// without querying the package manager.
		if( type == SMS ) {
			uri = Uri.parse("sms:");
			intent = new Intent(Intent.ACTION_SENDTO, uri);
		}else if( type == MMS){
			uri = Uri.parse("mmsto:");
			intent = new Intent(Intent.ACTION_VIEW, uri);
		}else if( type == CALL ){
			uri = Uri.parse("tel:");
			intent = new Intent(Intent.ACTION_CALL, uri);
		}

		if( uri != null ) {
			// The loop keeps the package name of the last match, so the result is true only when
			// at least one activity matches and that package name is not empty; no matches leave
			// it empty and give false.
			List<ResolveInfo> found = packageManager.queryIntentActivities(intent, 0);
			List<ActivityInfo> filtered = new ArrayList<>();
			int amount = found.size();
			for(int i = 0; i < amount; i++) {
				packageName = found.get(i).activityInfo.applicationInfo.packageName;
				filtered.add(found.get(i).activityInfo);
			}
			if( packageName != null && !packageName.equals("")) {
				isAbaliable = true;
			}
		}

		return isAbaliable;
	}

	public static void sendMMS( Context context, String title, String msg){
		final String DATA_TYPE = "vnd.android-dir/mms-sms";

		// Title and message are joined by a newline, so title Sale and message Today give Sale on
		// the first line and Today on the second.
		String body = title + "\n" + msg;

		if (abaliableLocalAppService(context, MMS)) {	//mms용 application이 있으면 실행
			Intent mms = new Intent(Intent.ACTION_VIEW);
			mms.setType(DATA_TYPE) ;
			mms.putExtra("sms_body", body );

			// NEW_TASK is needed because the context passed in may not be an activity.
			mms.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				context.startActivity(mms);

			}catch( Exception e ){
				Toast.makeText(context, context.getString(StringIds.mms_not_available), Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
		}else{
			Toast.makeText(context, context.getString(StringIds.mms_not_available), Toast.LENGTH_SHORT).show();

		}
	}
}
