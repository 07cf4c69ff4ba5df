/*
 * A growable list of DeviceInfo entries, each carrying three strings: user, app and deviceKey.
 */
package unnamed;

import java.util.ArrayList;

public class DeviceInfoList extends ArrayList<DeviceInfoList.DeviceInfo> {

	public static class DeviceInfo {

		public DeviceInfo(String user, String app, String deviceKey) {
			this.user = user;
			this.app = app;
			this.deviceKey = deviceKey;
		}

		/**
		 * These fields are public and non-final, so the getters may return values changed after
		 * construction.
		 */
		public String user;
		public String app;
		public String deviceKey;

		public String getApp() {
			return app;
		}

		public String getDeviceKey() {
			return deviceKey;
		}

		public String getUser() {
			return user;
		}
	}
}
