/*
 * Turns received push messages into items made of a title, a formatted sent time and a JSON string
 * of the notification and data payload. showJsonViewer checks that the JSON parses as an object or
 * array before opening it in an editor dialog, and otherwise shows a toast.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.RemoteMessage
import com.minolio.net.capture.JsonEditorFragment
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

class PushDataHelper {
    companion object {
        fun formatDate(dateInMilliseconds: Long): String {
            // hh is a 12-hour clock with no AM/PM marker, so 1 AM and 1 PM both print as 01; the
            // default locale and time zone are used.
            val sdf = SimpleDateFormat("dd/MM/yyyy hh:mm:ss")
            return sdf.format(Date(dateInMilliseconds))
        }

        fun isJsonValid(jsonStr: String): Boolean {
            try {
                // nextValue parses only the first value, so a string that starts with an object or
                // array passes; any parse error gives false.
                val json = JSONTokener(jsonStr).nextValue()
                return json is JSONObject || json is JSONArray
            } catch (e: Exception) {
            }
            return false
        }

        fun buildPushJson(remoteMessage: RemoteMessage): String {

            val jsonObject = JSONObject()
            val notificationInfo = remoteMessage.notification
            try {
                if (notificationInfo != null) {
                    val notificationJsonObject = JSONObject()
                    notificationJsonObject.put("title", notificationInfo.title)
                    notificationJsonObject.put("body", notificationInfo.body)
                    jsonObject.put(
                        "notification", notificationJsonObject
                    )
                }
                // Copies the data map into a JSON object. A JSONException here is only printed, so
                // the result may still hold the notification without "data".
                jsonObject.put("data", JSONObject(remoteMessage.data as Map<*, *>))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return jsonObject.toString()
        }

        /**
         * A null title becomes an empty string.
         */
        fun remoteMessageToPushDataShowItem(remoteMessage: RemoteMessage, title: String? ) =
            RecentDataItem(
                title ?: "",
                formatDate(remoteMessage.sentTime),
                buildPushJson(remoteMessage)
            )

        fun showJsonViewer(context: Context, activity: FragmentActivity?, data: RecentDataItem) {
            val json = data.json
            val title = data.title

            // When the JSON is valid but activity is null, nothing is shown, not even the toast.
            if (json.isNotEmpty() && isJsonValid(json)) {
                if (activity != null) {
                    val f = JsonEditorFragment.newInstance(title, json, activity)
                    f.show(activity.supportFragmentManager)
                }
            } else {
                Toast.makeText(context, "Data is null", Toast.LENGTH_SHORT).show()
            }

        }
    }
}
