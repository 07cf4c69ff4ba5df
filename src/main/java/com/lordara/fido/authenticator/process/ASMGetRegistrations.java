/*
 * Lists stored key registrations grouped by application. Every database row is decoded, rows with
 * an empty or undecodable app ID or key ID are skipped, and the remaining key IDs are gathered per
 * app ID. Each group becomes one AppRegistration, and the result is sent to the listener as Gson
 * JSON with status 0.
 */
package com.lordara.fido.authenticator.process;

import android.content.Context;

import com.lordara.fido.authenticator.db.Database;
import com.lordara.fido.authenticator.db.data.KeyRegistrationData;
import com.lordara.fido.message.ASMRequest;
import com.lordara.fido.message.ASMResponse;
import com.lordara.fido.message.AppRegistration;
import com.lordara.fido.message.GetRegistrationsOut;
import com.lordara.fido.utils.Base64;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ASMGetRegistrations extends ASM {
	public ASMGetRegistrations(Context context, ASMRequest request, ASMProcessListener listener) {
		super(context, request, listener);
	}
	@Override
	public void process() {
		GetRegistrationsOut getRegistrationsOut = new GetRegistrationsOut();
		Database database = Database.getInstance(context.getApplicationContext());
		List<KeyRegistrationData> list = database.selectAll();
		if (list != null) {
			HashMap<String, ArrayList<String>> map = new HashMap<String, ArrayList<String>>();
			for (KeyRegistrationData keyRegistrationData : list) {
				// App and key IDs are stored base64url-encoded; decoding both here filters out
				// rows that don't decode to at least one byte.
				byte[] decodedAppID = Base64.decodeUrl(keyRegistrationData.getAppID());
				byte[] decodedKeyID = Base64.decodeUrl(keyRegistrationData.getKeyID());
				if (decodedAppID == null || decodedAppID.length < 1 || decodedKeyID == null || decodedKeyID.length < 1) {
					continue;
				}
				// The map key is the decoded app ID text, while key IDs keep their stored
				// base64url form; for example, two rows sharing one app ID yield one entry with
				// two key IDs.
				String mapKey = new String(decodedAppID);
				ArrayList<String> keyList = map.containsKey(mapKey) ? map.get(mapKey) : new ArrayList<String>();
				keyList.add(keyRegistrationData.getKeyID());
				map.put(mapKey, keyList);
			}
			// Entry order follows HashMap iteration, not database order.
			AppRegistration[] appRegs = new AppRegistration[map.size()];
			Iterator<String> it = map.keySet().iterator();
			int idx = 0;
			while (it.hasNext()) {
				String appID = it.next();
				ArrayList<String> keys = map.get(appID);
				appRegs[idx] = new AppRegistration();
				appRegs[idx].setAppID(appID);
				appRegs[idx].setKeyIDs(keys.toArray(new String[keys.size()]));
				idx++;
			}
			getRegistrationsOut.setAppRegs(appRegs);
		}else {
			// A null list from the database yields an empty array rather than a missing field.
			getRegistrationsOut.setAppRegs(new AppRegistration[0]);
		}
		ASMResponse asmResponse = new ASMResponse();
		asmResponse.setStatusCode((short) 0);
		asmResponse.setResponseData(getRegistrationsOut);
		listener.onASMResponse(new Gson().toJson(asmResponse));
	}
}
