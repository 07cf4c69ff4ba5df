/*
 * Holds a snapshot of device attributes and turns it into a JSON object, filtering each key
 * through an optional allowlist from the configuration provider. forJsonPut builds a fresh object
 * on each call by sending every field through exportValue, which either puts the value or logs a
 * verbose skip. isEmpty and hasNotificationsEnabled both rebuild that object, so their answers
 * also depend on the allowlist. fromJson goes the other way: it walks the DeviceKey values, copies
 * matching entries into a DeviceInfoBuilder and returns the built instance.
 */
package app.core

import com.appboy.enums.DeviceKey
import org.json.JSONException
import org.json.JSONObject
import unnamed.BrazeLogger
import unnamed.BrazeLogger.brazelog
import unnamed.ConfigurationProvider
import unnamed.JsonPutable
import unnamed.getOptionalString

class DeviceInfo2(
    private val configurationProvider: ConfigurationProvider,
    private val androidVersion: String?,
    private val carrier: String?,
    private val model: String?,
    private val localeAndLanguage: String?,
    private val timeZone: String?,
    private val resolution: String?,
    private val notificationsEnabled: Boolean?,
    private val isBackgroundRestricted: Boolean?,
    private val googleAdvertisingId: String?,
    private val isAdTrackingEnabled: Boolean?
) : EmptyCheckable, JsonPutable<JSONObject> {

    /**
     * True when no key survives export, either because every field is null or because the
     * allowlist excludes the keys of all non-null fields.
     */
    override fun isEmpty(): Boolean = forJsonPut().length() == 0
    /**
     * A stored false still counts, since only the presence of the key is checked; null or an
     * allowlist exclusion gives false.
     */
    fun hasNotificationsEnabled(): Boolean = forJsonPut().has(DeviceKey.NOTIFICATIONS_ENABLED.key)

    override fun forJsonPut(): JSONObject {
        val deviceJson = JSONObject()

        try {
            exportValue(configurationProvider, deviceJson, DeviceKey.ANDROID_VERSION, androidVersion)
            exportValue(configurationProvider, deviceJson, DeviceKey.CARRIER, carrier)
            exportValue(configurationProvider, deviceJson, DeviceKey.MODEL, model)
            exportValue(configurationProvider, deviceJson, DeviceKey.RESOLUTION, resolution)
            exportValue(configurationProvider, deviceJson, DeviceKey.LOCALE, localeAndLanguage)
            exportValue(configurationProvider, deviceJson, DeviceKey.NOTIFICATIONS_ENABLED, notificationsEnabled)
            exportValue(configurationProvider, deviceJson, DeviceKey.IS_BACKGROUND_RESTRICTED, isBackgroundRestricted)

            // A blank id, such as whitespace only, is dropped entirely instead of being exported;
            // time zone below follows the same rule.
            googleAdvertisingId?.takeIf { !it.isBlank() }
                    ?.let { exportValue(configurationProvider, deviceJson, DeviceKey.GOOGLE_ADVERTISING_ID, it) }

            isAdTrackingEnabled?.let {
                exportValue(configurationProvider, deviceJson, DeviceKey.AD_TRACKING_ENABLED, it)
            }

            timeZone?.takeIf { !it.isBlank() }
                    ?.let { exportValue(configurationProvider, deviceJson, DeviceKey.TIMEZONE, it) }
        } catch (e: JSONException) {
            // Keys put before the exception stay in the object returned below, so callers may get
            // a partial export.
            brazelog(
                    initialLogger = this,
                    logLevel = BrazeLogger.LogLevel.E,
                    throwable = e,
                    message = DeviceJsonErrorMessage
            )
        }

        return deviceJson
    }

    companion object {
        fun fromJson(configurationProvider: ConfigurationProvider, jsonObject: JSONObject): DeviceInfo2 {
            val builder = DeviceInfoBuilder(configurationProvider)

            // The set of keys read is driven by the enum; any DeviceKey without a branch here
            // falls to else and is ignored on import.
            DeviceKey.values().forEach { key ->
                val jsonObjectKey = key.key

                when (key) {
                    DeviceKey.TIMEZONE -> builder.withTimeZone(getOptionalString(jsonObject, jsonObjectKey))
                    DeviceKey.CARRIER -> builder.withCarrier(getOptionalString(jsonObject, jsonObjectKey))
                    DeviceKey.ANDROID_VERSION -> builder.withAndroidVersion(getOptionalString(jsonObject, jsonObjectKey))
                    DeviceKey.RESOLUTION -> builder.withResolution(getOptionalString(jsonObject, jsonObjectKey))
                    DeviceKey.LOCALE -> builder.withLocaleLanguageAndCountry(getOptionalString(jsonObject, jsonObjectKey))
                    DeviceKey.MODEL -> builder.withModel(getOptionalString(jsonObject, jsonObjectKey))
                    DeviceKey.NOTIFICATIONS_ENABLED -> {
                        // The has check leaves the field null when the key is absent, so a
                        // re-export omits it instead of writing the default. The default true only
                        // applies to a present value that optBoolean cannot read as a boolean.
                        if (jsonObject.has(jsonObjectKey)) {
                            builder.withNotificationsEnabled(jsonObject.optBoolean(jsonObjectKey, true))
                        }
                    }
                    DeviceKey.IS_BACKGROUND_RESTRICTED -> {
                        if (jsonObject.has(jsonObjectKey)) {
                            // Here an unreadable value defaults to false, the opposite of
                            // notifications enabled above.
                            builder.withBackgroundRestricted(jsonObject.optBoolean(jsonObjectKey, false))
                        }
                    }
                    DeviceKey.GOOGLE_ADVERTISING_ID -> builder.withGoogleAdvertisingId(getOptionalString(jsonObject, jsonObjectKey))
                    DeviceKey.AD_TRACKING_ENABLED -> {
                        if (jsonObject.has(jsonObjectKey)) {
                            // optBoolean without a default yields false for a present but
                            // unreadable value.
                            builder.withAdTrackingEnabled(jsonObject.optBoolean(jsonObjectKey))
                        }
                    }
                    else -> {}
                }
            }
            return builder.build()
        }

        // Keys missing from an enabled device object allowlist are skipped instead of exported.
        @Throws(JSONException::class)
        fun exportValue(configurationProvider: ConfigurationProvider, deviceExport: JSONObject, exportKey: DeviceKey, value: Any?) {
            // Skipping happens only when the allowlist is enabled and lacks this key; with the
            // allowlist disabled, every key is exported.
            if (configurationProvider.isDeviceObjectAllowlistEnabled && !configurationProvider.getDeviceObjectAllowlist().contains(exportKey)) {
                brazelog(
                        initialLogger = this,
                        logLevel = BrazeLogger.LogLevel.V,
                        message = AllowlistSkipMessage(exportKey)
                )
            } else {
                // org.json putOpt adds nothing when the value is null, so unset fields leave no
                // key in the export.
                deviceExport.putOpt(exportKey.key, value)
            }
        }
    }

    /**
     * Every field starts null, so any setter that is never called leaves its key out of the built
     * instance's JSON; the provider is handed on unchanged to the result.
     */
    class DeviceInfoBuilder (private val configurationProvider: ConfigurationProvider) {
        private var androidVersion: String? = null
        private var carrier: String? = null
        private var model: String? = null
        private var localeLanguageAndCountry: String? = null
        private var resolution: String? = null
        private var timeZone: String? = null
        private var notificationsEnabled: Boolean? = null
        private var isBackgroundRestricted: Boolean? = null
        private var googleAdvertisingId: String? = null
        private var isAdTrackingEnabled: Boolean? = null

        fun withAndroidVersion(androidVersion: String?) = apply { this.androidVersion = androidVersion }
        fun withCarrier(carrier: String?) = apply { this.carrier = carrier }
        fun withNotificationsEnabled(notificationsEnabled: Boolean?) = apply { this.notificationsEnabled = notificationsEnabled }
        fun withLocaleLanguageAndCountry(localeLanguageAndCountry: String?) = apply { this.localeLanguageAndCountry = localeLanguageAndCountry }
        fun withModel(model: String?) = apply { this.model = model }
        fun withResolution(resolution: String?) = apply { this.resolution = resolution }
        fun withTimeZone(timeZoneId: String?) = apply { this.timeZone = timeZoneId }
        fun withAdTrackingEnabled(isAdTrackingEnabled: Boolean?) = apply { this.isAdTrackingEnabled = isAdTrackingEnabled }
        fun withBackgroundRestricted(isBackgroundRestricted: Boolean?) = apply { this.isBackgroundRestricted = isBackgroundRestricted }
        fun withGoogleAdvertisingId(googleAdvertisingId: String?) = apply { this.googleAdvertisingId = googleAdvertisingId }

        /**
         * Each call makes a new instance from the current values, so the builder can be changed
         * and built again.
         */
        fun build() = DeviceInfo2(
            configurationProvider = configurationProvider,
            androidVersion = androidVersion,
            carrier = carrier,
            model = model,
            localeAndLanguage = localeLanguageAndCountry,
            timeZone = timeZone,
            resolution = resolution,
            notificationsEnabled = notificationsEnabled,
            isBackgroundRestricted = isBackgroundRestricted,
            googleAdvertisingId = googleAdvertisingId,
            isAdTrackingEnabled = isAdTrackingEnabled
        )
    }

    /**
     * The skip message is given to brazelog as a function and not as a finished string.
     */
    private class AllowlistSkipMessage(private val key: DeviceKey): Function0<String> {
        override fun invoke(): String = "Not adding device key <$key> to export due to allowlist restrictions."
    }
}
