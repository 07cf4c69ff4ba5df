/*
 * Declares the integer result codes used for server outcomes and a table that maps each code to a
 * fixed message string. The codes are grouped by number range: 1200 for success, 15xx for internal
 * and request-level faults, 16xx for token, RPID and metadata checks, 17xx for registration, 18xx
 * for authentication and 19xx for deregistration. A static initializer fills messageByCode once,
 * when the class is initialized. getMessage then reads that table by narrowing its long argument
 * to an int key. No instance state exists, so callers use the constants and the lookup statically.
 */
package com.lordara.fido.constant;

import java.util.HashMap;

/**
 * Every member is static, so callers write ServerCode.NAME without creating an instance. Because
 * the class is final, no subclass can add codes or hide these fields.
 */
public final class ServerCode {

	/**
	 * Success
	 */
	public static final int SUCCESS = 1200;

	/**
	 * For internal
	 */
	public static final int INTERNAL_SERVER_ERROR = 1500;
	/**
	 * The 1500 band reports server-side faults rather than problems in client message content.
	 * Every constant in this band has one matching put in the static block, so getMessage returns
	 * a non-null string for each of them.
	 */
	public static final int LICENSE_CHECK_FAIL = 1501;
	/**
	 * 1502 is not assigned between these two codes, so getMessage(1502) finds no entry and returns
	 * null.
	 */
	public static final int SERVICE_UNAVAILABLE = 1503;

	/**
	 * The 1510s describe the request as a whole: either the body is absent or the operation is one
	 * the server does not handle.
	 */
	public static final int NO_REQUEST_DATA = 1511;
	public static final int NOT_SUPPORTED_OPERATION = 1512;
	/**
	 * 1521 to 1523 keep a failure to parse incoming JSON apart from a failure to build outgoing
	 * JSON or CBOR. A caller can therefore tell which direction of conversion failed.
	 */
	public static final int JSON_PARSING_FAIL = 1521;
	public static final int JSON_BUILD_FAIL = 1522;
	public static final int CBOR_BUILD_FAIL = 1523;
	/**
	 * The 1530s cover lookups against server-held state: a session that cannot be found, and a
	 * failure in the database layer.
	 */
	public static final int NOT_FIND_SESSION = 1531;
	public static final int DBMS_LAYER_ERROR = 1532;

	/**
	 * RPSDK Token Error
	 */
	public static final int NOT_FOUND_TOKEN = 1601;
	/**
	 * 1601 reports an absent token and is kept apart from 1602 and 1603. Those two report a token
	 * that is present but fails verification, so missing and invalid stay distinguishable.
	 */
	public static final int TOKEN_AUTH_VERIFICATION_FAIL = 1602;
	public static final int TOKEN_REFRESH_VERIFICATION_FAIL = 1603;

	/**
	 * RPID Error
	 */
	public static final int NO_PARAMETER_RPID = 1611;
	/**
	 * The 1610s cover the RPID: absent from the request, not registered, disabled, lacking a
	 * policy, or not matching.
	 */
	public static final int UNREGISTERED_RPID = 1612;
	public static final int DISABLED_RPID = 1613;
	public static final int NOT_FOUND_POLICY = 1614;
	public static final int MISSMATCHED_RPID = 1615;

	/**
	 * 1621 means the metadata service could not be reached. 1622 means it was reached but had no
	 * matching entry.
	 */
	public static final int METADATA_SERVICE_FAIL = 1621;
	public static final int NOT_FOUND_METADATA = 1622;

	/**
	 * For Registration
	 */
	public static final int REG_NULL_IS_USERID = 1700;
	/**
	 * Registration codes span 1700 to 1736 but are declared out of numeric order. Callers and the
	 * map key on the value, not the position, so moving these lines changes no behaviour.
	 */
	public static final int REG_MESSAGE_DIGEST_FAIL = 1701;
	public static final int REG_DEVICE_ID_IS_NULL = 1702;
	public static final int REG_VERIFICATION_TYPE_IS_NULL = 1703;
	public static final int REG_JSONRESPONSE_DATA_NULL = 1704;
	public static final int REG_JSON_SYNC_ERROR = 1705;
	/**
	 * 1723 sits beside the other null checks even though its value falls in the 1720s. Its message
	 * entry is put much later in the static block, next to REG_FAIL_TO_FCHASH.
	 */
	public static final int REG_REQ_CHALLENGE_NULL = 1723;

	// Invalid request field
	public static final int REG_REQ_INVALID_FIELDS = 1709;
	/**
	 * Each REG_REQ_* code has an AUTH_REQ_* counterpart with the same suffix: 1709 pairs with
	 * 1810, 1710 with 1811, 1711 with 1812, 1712 with 1813, 1714 with 1815, 1716 with 1818 and
	 * 1723 with 1816. Keep the pairs aligned when adding a field check.
	 */
	public static final int REG_REQ_INVALID_SERVERDATA = 1710;
	public static final int REG_REQ_INVALID_FCP = 1711;
	public static final int REG_REQ_NULL_APPID = 1712;
	public static final int REG_REQ_VERIFY_APPID_FAIL = 1714;
	public static final int REG_REQ_FACETID_NULL = 1716;

	/**
	 * 1720 to 1722 cover assertion-level checks during registration. The authentication side uses
	 * separate values for the same checks (1824, 1825 and 1834), so the code alone shows which
	 * flow failed.
	 */
	public static final int REG_INVALID_ASSERTION_SCHEME = 1720;
	public static final int REG_INVALID_ASSERTION_AAID = 1721;
	public static final int REG_FAIL_TO_FCHASH = 1722;

	// UPV have incorrect version
	public static final int REG_UPV_VERSION_DIFF = 1708;
	// UPV have different with User Agent
	public static final int REG_APPID_NOT_MATCH = 1713;
	// UPV have incorrect CHALLENGE
	public static final int REG_CHALLENGE_NOT_MATCH = 1715;
	// FACETID does not match
	public static final int REG_FACETID_NOT_MATCH = 1717;
	// FACETID verification failed
	public static final int REG_FACETID_FAIL_VERIFY = 1718;

	/**
	 * ------------------------------------------------------- For Registration
	 * Processing
	 * -------------------------------------------------------
	 */
	// For UAF
	// Null information for response
	public static final int REG_RESPON_NULL_OPERATION = 1706;
	/**
	 * 1706 and 1707 are separate values from REG_REQ_NULL_APPID (1712). A missing AppID can
	 * therefore produce different codes depending on which constant the caller selects.
	 */
	public static final int REG_RESPON_NULL_APPID = 1707;
	// Response info not whole
	public static final int REG_RESPON_DATA_CHECK_FAIL = 1719;
	// FIDO user and key already registered
	public static final int REGISTRATION_EXIST_FAIL = 1725;
	/**
	 * 1729 reports an absent required tag. The codes that follow, 1730 to 1736, reject content
	 * that is present but unusable.
	 */
	public static final int REG_NO_UAF_TAG = 1729;
	// Not support Attestation Type
	public static final int REG_NOT_SUPPORT_ATTESTATION = 1736;
	/**
	 * 1730 and 1732 reject a key or signature that is present but invalid. 1731, 1733 and 1734
	 * reject an algorithm the server does not support. Keep that split when adding a new check.
	 */
	public static final int REG_INVALID_PUBKEY = 1730;
	public static final int REG_INVALID_SIGN = 1732;
	// Not support Public Key Algorithm
	public static final int REG_NOT_SUPPORT_PUBKEY_ALG = 1731;
	public static final int REG_NOT_SUPPORT_SIGN_ALG = 1733;
	public static final int REG_NOT_SUPPORT_HASH_ALG = 1734;
	/**
	 * 1735 rejects the certificate itself, which is separate from 1736 declared above, which
	 * rejects the attestation type.
	 */
	public static final int REG_INVALID_CERTIFICATE = 1735;
	// Signature failed
	public static final int REG_FAIL_TO_SIGN_VERIFICATION = 1728;

	// User is blocked
	public static final int REGISTRATION_BLOCKED_USER = 1726;
	/**
	 * 1724 is the general registration failure. It stays apart from 1725 (already registered) and
	 * 1726 (blocked user), so a caller can choose the more specific value when one applies.
	 */
	public static final int REGISTRATION_FAIL = 1724;

	/**
	 * ------------------------------------------------------- For
	 * Authentication Processing ----------------------------------------
	 */
	public static final int AUTH_MESSAGE_DIGEST_FAIL = 1801;
	/**
	 * Authentication codes span 1800 to 1842, again out of numeric order. 1802, 1803, 1829 and
	 * 1830 are not assigned to any constant, so getMessage returns null for each of them.
	 */
	public static final int AUTH_JSONRESPONSE_DATA_NULL = 1808;
	// Not Support encoding
	public static final int AUTH_UNSUPPORT_ENCODING = 1804;

	/**
	 * 1805 to 1809 correspond by name to the registration null checks at 1700 to 1708, but with
	 * different numbers. 1805 pairs with 1700, 1806 with 1702, 1807 with 1703, 1808 with 1704 and
	 * 1809 with 1708.
	 */
	public static final int AUTH_USER_ID_IS_NULL = 1805;
	public static final int AUTH_UPV_VERSION_DIFF = 1809;
	public static final int AUTH_VERIFICATION_TYPE_IS_NULL = 1807;
	public static final int AUTH_DEVICE_ID_IS_NULL = 1806;
	/**
	 * 1838 to 1842 follow the registration split: 1838 and 1841 cover an invalid key or signature,
	 * while 1839, 1840 and 1842 cover an unsupported algorithm.
	 */
	public static final int AUTH_INVALID_SIGN = 1841;
	public static final int AUTH_INVALID_PUBKEY = 1838;
	// Signature algorithm not valid
	public static final int AUTH_NOT_SUPPORT_SIGN_ALG = 1840;
	/**
	 * 1825 and 1834 are the authentication counterparts of REG_INVALID_ASSERTION_AAID (1721) and
	 * REG_FAIL_TO_FCHASH (1722).
	 */
	public static final int AUTH_INVALID_ASSERTION_AAID = 1825;
	public static final int AUTH_FAIL_TO_FCHASH = 1834;
	// Invalid request field
	public static final int AUTH_REQ_INVALID_FIELDS = 1810;
	/**
	 * 1811 to 1818 cover required fields in the authentication message: server data, FCP, AppID,
	 * challenge and FacetID. 1814, 1817, 1819 and 1820, declared just below, report a mismatch or
	 * failed verification rather than absence.
	 */
	public static final int AUTH_REQ_INVALID_SERVERDATA = 1811;
	public static final int AUTH_REQ_INVALID_FCP = 1812;
	public static final int AUTH_REQ_NULL_APPID = 1813;
	public static final int AUTH_REQ_VERIFY_APPID_FAIL = 1815;
	public static final int AUTH_REQ_CHALLENGE_NULL = 1816;
	public static final int AUTH_REQ_FACETID_NULL = 1818;
	// UPV have incorrect CHALLENGE
	public static final int AUTH_CHALLENGE_NOT_MATCH = 1817;
	// UPV have different with User Agent
	public static final int AUTH_APPID_NOT_MATCH = 1814;

	// FACETID does not match
	public static final int AUTH_FACETID_NOT_MATCH = 1819;
	// FACETID verification failed
	public static final int AUTH_FACETID_FAIL_VERIFY = 1820;

	/**
	 * ------------------------------------------------------- For
	 * Authentication Processing -------------------------------------------
	 * Assertion checking
	 */
	public static final int AUTH_NO_UAF_TAG = 1837;
	// Not support	Message digest algorithm
	public static final int AUTH_NOT_SUPPORT_HASH_ALG = 1842;
	// Not support Public Key Algorithm
	public static final int AUTH_NOT_SUPPORT_PUBKEY_ALG = 1839;
	/**
	 * 1835 has no registration counterpart, because no REG_ constant mentions TRCHASH.
	 */
	public static final int AUTH_FAIL_TO_TRCHASH = 1835;
	// Signature failed
	public static final int AUTH_FAIL_TO_SIGN_VERIFICATION = 1836;

	/**
	 * For Authentication Response
	 */
	public static final int AUTH_JSON_SYNC_ERROR = 1821;
	// Request message have null on command
	public static final int AUTH_RESPON_NULL_OPERATION = 1822;
	/**
	 * 1822 to 1827 cover the authentication response. 1822 and 1823 are null checks that mirror
	 * 1706 and 1707 on the registration side.
	 */
	public static final int AUTH_RESPON_NULL_APPID = 1823;
	public static final int AUTH_RESPONSE_INVALID_ASSERTION_SCHEME = 1824;
	/**
	 * 1826 rejects a sign counter. Only the authentication side declares a code for it.
	 */
	public static final int AUTH_RESPONSE_INVALID_SIGN_COUNTER = 1826;
	public static final int AUTH_RESPON_DATA_CHECK_FAIL = 1827;
	/**
	 * 1800 opens the authentication band but is declared here, among the response checks. Its
	 * message entry is the first authentication put in the static block.
	 */
	public static final int AUTH_NULL_IS_REGINFO = 1800;
	// Authentication failed
	public static final int AUTHENTICATION_FAIL = 1828;
	/**
	 * 1833 reports a key id that does not match, which is separate from 1828, the general
	 * authentication failure.
	 */
	public static final int AUTH_KEYID_NOT_MATCH = 1833;
	// User is blocked
	public static final int AUTH_BLOCKED_USER = 1831;
	// User is terminated
	public static final int AUTH_TERMINATED_USER = 1832;

	/**
	 * ------------------------------------------------------- For
	 * De-registration
	 * -------------------------------------------------------
	 */
	public static final int DEREG_NOT_FOUND_REGINFO = 1900;
	/**
	 * Deregistration uses 1900 and 1902 to 1905. 1901 has no constant and no entry, so
	 * getMessage(1901) returns null.
	 */
	public static final int DEREGISTRATION_FAIL = 1902;
	public static final int DEREGISTRATION_TERMINATED_USER = 1903;
	public static final int DEREGISTRATION_BLOCKED_USER = 1904;
	/**
	 * 1905 is the deregistration code for an absent key id. Compare 1833, which covers a key id
	 * that is present but does not match during authentication.
	 */
	public static final int DEREGISTRATION_NO_KEYID = 1905;

	/**
	 * A static HashMap keyed by boxed Integer. The static block below creates it and makes the
	 * first put in a single expression, so the field is assigned before any further entry is
	 * added.
	 */
	public static HashMap<Integer, String> messageByCode;

	static {
		(messageByCode = new HashMap<>()).put(SUCCESS, "\uc131\uacf5");
		// The block makes one put for each declared constant, so each code maps to exactly one
		// message. If two constants ever shared a value, the later put would silently replace the
		// earlier message.
		messageByCode.put(INTERNAL_SERVER_ERROR, "\uc11c\ubc84 \ub0b4\ubd80 \uc624\ub958");
		messageByCode.put(LICENSE_CHECK_FAIL, "\ub77c\uc774\uc120\uc2a4 \uac80\uc99d \uc2e4\ud328");
		messageByCode.put(SERVICE_UNAVAILABLE, "\uc11c\ube44\uc2a4 \uc810\uac80 \uc911");
		// Entries are added in group order, not numeric order. A HashMap does not depend on
		// insertion order, so inserting a new entry anywhere in the block works the same.
		messageByCode.put(NO_REQUEST_DATA,
				"\ud074\ub77c\uc774\uc5b8\ud2b8\uc5d0\uc11c \uc694\uccad\ud55c \ub370\uc774\ud130\uac00 \uc5c6\uc74c");
		messageByCode.put(NOT_SUPPORTED_OPERATION,
				"\uc11c\ubc84\uc5d0\uc11c \uc9c0\uc6d0\ud558\uc9c0 \uc54a\ub294 \uba85\ub839\uc774 \uc694\uccad\ub418\uc5c8\uc74c");
		messageByCode.put(JSON_PARSING_FAIL, "JSON \uba54\uc2dc\uc9c0 \ud30c\uc2f1\uc911 \uc624\ub958");
		messageByCode.put(JSON_BUILD_FAIL, "JSON_\uba54\uc2dc\uc9c0 \uc0dd\uc131\uc911 \uc624\ub958");
		messageByCode.put(CBOR_BUILD_FAIL, "CBOR_\uba54\uc2dc\uc9c0 \uc0dd\uc131\uc911 \uc624\ub958");
		messageByCode.put(NOT_FIND_SESSION, "\uc11c\ubc84\uc5d0\uc11c \uc138\uc158\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc74c");
		messageByCode.put(DBMS_LAYER_ERROR,
				"\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc5f0\uacb0/\ucffc\ub9ac \uc2e4\ud589\uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc74c");
		// The token, RPID and metadata entries follow here, in the same order as their
		// declarations in the 1600 band.
		messageByCode.put(NOT_FOUND_TOKEN,
				"\uc694\uccad \uba54\uc2dc\uc9c0\uc5d0\uc11c RP SDK \uc778\uc99d\ud1a0\ud070\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc74c");
		messageByCode.put(TOKEN_AUTH_VERIFICATION_FAIL, "RP SDK \uc778\uc99d\ud1a0\ud070 \uac80\uc99d \uc624\ub958");
		messageByCode.put(TOKEN_REFRESH_VERIFICATION_FAIL, "RP SDK \ub9ac\ud504\ub808\uc26c\ud1a0\ud070 \uac80\uc99d \uc624\ub958");
		messageByCode.put(NO_PARAMETER_RPID, "\uc694\uccad \uba54\uc2dc\uc9c0\uc5d0\uc11c RPID\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc74c");
		messageByCode.put(UNREGISTERED_RPID, "\ub4f1\ub85d\ub418\uc9c0 \uc54a\uc740 RPID");
		messageByCode.put(DISABLED_RPID, "\ube44\ud65c\uc131\ud654\ub41c RPID");
		messageByCode.put(NOT_FOUND_POLICY, "\ud544\uc694\ud55c \uc815\ucc45\uc774 \uc124\uc815\ub418\uc9c0 \uc54a\uc74c");
		messageByCode.put(MISSMATCHED_RPID,
				"\uc694\uccad \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c RPID\uc640 RP SDK \uc778\uc99d\ud1a0\ud070\uc5d0 \ud3ec\ud568\ub41c RPID\uac00 \uc77c\uce58\ud558\uc9c0 \uc54a\uc74c");
		messageByCode.put(METADATA_SERVICE_FAIL,
				"FIDO \uba54\ud0c0 \ub370\uc774\ud130 \uc11c\ube44\uc2a4\uc5d0 \uc5f0\uacb0\ud560 \uc218 \uc5c6\uc74c");
		messageByCode.put(NOT_FOUND_METADATA, "FIDO \uba54\ud0c0\ub370\uc774\ud130\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc74c");
		// Registration entries begin here and run through REG_NOT_SUPPORT_ATTESTATION. Adding a
		// new REG_ constant without a put here makes getMessage return null for it.
		messageByCode.put(REG_NULL_IS_USERID,
				"\ub4f1\ub85d\uc694\uccad \uba54\uc2dc\uc9c0\uc5d0\uc11c \uc0ac\uc6a9\uc790ID\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc74c");
		messageByCode.put(REG_MESSAGE_DIGEST_FAIL, "\ub4f1\ub85d\uc694\uccad \uba54\uc2dc\uc9c0\uc758 \uac80\uc99d\uac12 \uc624\ub958");
		messageByCode.put(REG_DEVICE_ID_IS_NULL,
				"\ub4f1\ub85d\uc694\uccad \uba54\uc2dc\uc9c0\uc5d0\uc11c \uc7a5\uce58ID\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc74c");
		messageByCode.put(REG_VERIFICATION_TYPE_IS_NULL,
				"\ub4f1\ub85d\uc694\uccad \uba54\uc2dc\uc9c0\uc5d0\uc11c \ubc14\uc774\uc624/PIN \ud0c0\uc785\uac12\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc74c");
		messageByCode.put(REG_JSONRESPONSE_DATA_NULL,
				"\ub4f1\ub85d\uc694\uccad \uba54\uc2dc\uc9c0\uc5d0 \uc751\ub2f5\ub370\uc774\ud130\uac00 \ud3ec\ud568\ub418\uc9c0 \uc54a\uc74c");
		messageByCode.put(REG_JSON_SYNC_ERROR,
				"\ub4f1\ub85d\uc694\uccad \uba54\uc2dc\uc9c0\uc758 \uc751\ub2f5\ub370\uc774\ud130 \uc0dd\uc131\uc624\ub958");
		messageByCode.put(REG_RESPON_NULL_OPERATION,
				"\ub4f1\ub85d\uc694\uccad \uba54\uc2dc\uc9c0\uc758 \uba85\ub839\uc5b4 \ucf54\ub4dc\uac12\uc774 \uc5c6\uac70\ub098 'Reg'\uac00 \uc544\ub2d8");
		messageByCode.put(REG_RESPON_NULL_APPID,
				"\ub4f1\ub85d\uc694\uccad \uba54\uc2dc\uc9c0\uc5d0\uc11c AppID\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc74c");
		messageByCode.put(REG_UPV_VERSION_DIFF,
				"\ub4f1\ub85d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c \ubc84\uc804\uc815\ubcf4\uac00 \uc77c\uce58\ud558\uc9c0 \uc54a\uc74c");
		messageByCode.put(REG_REQ_INVALID_FIELDS,
				"\ub4f1\ub85d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0\uc11c \ud544\uc218\ud56d\ubaa9\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc74c");
		messageByCode.put(REG_REQ_INVALID_SERVERDATA,
				"\ub4f1\ub85d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c SERVERDATA \uac12\uc774 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc74c");
		messageByCode.put(REG_REQ_INVALID_FCP,
				"\ub4f1\ub85d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c FCP \uac12\uc774 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc74c");
		messageByCode.put(REG_REQ_NULL_APPID,
				"\ub4f1\ub85d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0\uc11c AppID\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc74c");
		messageByCode.put(REG_APPID_NOT_MATCH,
				"\ub4f1\ub85d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c AppID\uac00 \uc77c\uce58\ud558\uc9c0 \uc54a\uc74c");
		messageByCode.put(REG_REQ_VERIFY_APPID_FAIL,
				"\ub4f1\ub85d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c AppID\uac00 trusted FacetID \ubaa9\ub85d\uc5d0 \ub4f1\ub85d\ub418\uc9c0 \uc54a\uc74c");
		messageByCode.put(REG_CHALLENGE_NOT_MATCH,
				"\ub4f1\ub85d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c CHALLENGE\uac00 \uc77c\uce58\ud558\uc9c0 \uc54a\uc74c");
		messageByCode.put(REG_REQ_FACETID_NULL,
				"\ub4f1\ub85d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0\uc11c FactID\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc74c");
		messageByCode.put(REG_FACETID_NOT_MATCH,
				"\ub4f1\ub85d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c FactID\uac00 \uc77c\uce58 \ud558\uc9c0 \uc54a\uc74c");
		messageByCode.put(REG_FACETID_FAIL_VERIFY,
				"\ub4f1\ub85d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c FactID \uac80\uc99d \uc2e4\ud328");
		messageByCode.put(REG_RESPON_DATA_CHECK_FAIL, "\ub4f1\ub85d\uc751\ub2f5 \uba54\uc2dc\uc9c0 \uac80\uc99d \uc2e4\ud328");
		messageByCode.put(REG_INVALID_ASSERTION_SCHEME, "\ub4f1\ub85d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc758 ASSERTION_SCHEME \uc624\ub958");
		messageByCode.put(REG_INVALID_ASSERTION_AAID, "\ub4f1\ub85d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc758 ASSERTION_AAID \uc624\ub958");
		messageByCode.put(REG_FAIL_TO_FCHASH, "\ub4f1\ub85d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc758 FCHASH \uc624\ub958");
		messageByCode.put(REG_REQ_CHALLENGE_NULL,
				"\ub4f1\ub85d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0\uc11c CHALLENGE\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc74c");
		// The three outcome codes 1724, 1725 and 1726 are put together here, even though their
		// declarations are spread across the class.
		messageByCode.put(REGISTRATION_FAIL, " FIDO \uc0ac\uc6a9\uc790, KEY \uc815\ubcf4 \ub4f1\ub85d\uc2e4\ud328");
		messageByCode.put(REGISTRATION_EXIST_FAIL, "\uc774\ubbf8 \ub4f1\ub85d\ub41c FIDO \uc0ac\uc6a9\uc790, KEY \uc815\ubcf4\uac00 \uc788\uc74c");
		messageByCode.put(REGISTRATION_BLOCKED_USER, "\ucc28\ub2e8\ub41c \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud55c \ub4f1\ub85d\uc694\uccad");
		messageByCode.put(REG_FAIL_TO_SIGN_VERIFICATION, "\ub4f1\ub85d\uc751\ub2f5 \uba54\uc2dc\uc9c0 \uc11c\uba85\uac80\uc99d \uc2e4\ud328");
		messageByCode.put(REG_NO_UAF_TAG,
				"\ub4f1\ub85d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0\uc11c \ud544\uc218 TAG\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc74c");
		messageByCode.put(REG_INVALID_PUBKEY,
				"\ub4f1\ub85d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c \uacf5\uac1c\ud0a4\uac00 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc74c");
		messageByCode.put(REG_NOT_SUPPORT_PUBKEY_ALG,
				"\ub4f1\ub85d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c \uacf5\uac1c\ud0a4 \uc54c\uace0\ub9ac\uc998 \uc9c0\uc6d0\ud558\uc9c0 \uc54a\uc74c");
		messageByCode.put(REG_INVALID_SIGN, "\ub4f1\ub85d\uc751\ub2f5 \uba54\uc2dc\uc9c0 \uc11c\uba85\uac80\uc99d \uc2e4\ud328");
		messageByCode.put(REG_NOT_SUPPORT_SIGN_ALG,
				"\ub4f1\ub85d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc758 \uc11c\uba85 \uc54c\uace0\ub9ac\uc998\uc744 \uc9c0\uc6d0\ud558\uc9c0 \uc54a\uc74c");
		messageByCode.put(REG_NOT_SUPPORT_HASH_ALG,
				"\ub4f1\ub85d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc758 HASH \uc54c\uace0\ub9ac\uc998\uc744 \uc9c0\uc6d0\ud558\uc9c0 \uc54a\uc74c");
		messageByCode.put(REG_INVALID_CERTIFICATE,
				"\ub4f1\ub85d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c \uc778\uc99d\uc11c\uac00 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc74c");
		messageByCode.put(REG_NOT_SUPPORT_ATTESTATION,
				"\ub4f1\ub85d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c ATTESTATION\uc744 \uc9c0\uc6d0\ud558\uc9c0 \uc54a\uc74c");
		// Authentication entries begin with 1800 and end with AUTH_NOT_SUPPORT_HASH_ALG at 1842.
		// Every AUTH_ constant declared above appears exactly once in this run.
		messageByCode.put(AUTH_NULL_IS_REGINFO, "\ub4f1\ub85d\ub41c FIDO \uc0ac\uc6a9\uc790 \uc815\ubcf4 \uc5c6\uc74c");
		messageByCode.put(AUTH_MESSAGE_DIGEST_FAIL, "\uc778\uc99d\uc751\ub2f5 MESSAGE_DIGEST \uc624\ub958");
		messageByCode.put(AUTH_UNSUPPORT_ENCODING, "\uc9c0\uc6d0\ud558\uc9c0 \uc54a\ub294 \uc778\ucf54\ub529");
		messageByCode.put(AUTH_USER_ID_IS_NULL,
				"\uc778\uc99d\uc694\uccad \uba54\uc2dc\uc9c0\uc5d0\uc11c \uc0ac\uc6a9\uc790ID\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc74c");
		messageByCode.put(AUTH_DEVICE_ID_IS_NULL,
				"\uc778\uc99d\uc694\uccad \uba54\uc2dc\uc9c0\uc5d0\uc11c \uc7a5\uce58ID\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc74c");
		messageByCode.put(AUTH_VERIFICATION_TYPE_IS_NULL,
				"\uc778\uc99d\uc694\uccad \uba54\uc2dc\uc9c0\uc5d0\uc11c \ubc14\uc774\uc624/PIN \ud0c0\uc785\uac12\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc74c");
		messageByCode.put(AUTH_JSONRESPONSE_DATA_NULL,
				"\uc778\uc99d\uc694\uccad \uba54\uc2dc\uc9c0\uc5d0\uc11c \uc751\ub2f5\ub370\uc774\ud130\uac00 \ud3ec\ud568\ub418 \uc54a\uc74c");
		messageByCode.put(AUTH_UPV_VERSION_DIFF,
				"\uc778\uc99d\uc694\uccad \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c \ubc84\uc804\uc815\ubcf4\uac00 \uc77c\uce58\ud558\uc9c0 \uc54a\uc74c");
		messageByCode.put(AUTH_REQ_INVALID_FIELDS,
				"\uc778\uc99d\uc694\uccad \uba54\uc2dc\uc9c0\uc5d0\uc11c \ud544\uc218\ud56d\ubaa9\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc74c");
		messageByCode.put(AUTH_REQ_INVALID_SERVERDATA,
				"\uc778\uc99d\uc694\uccad \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c SERVERDATA \uac12\uc774 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc74c");
		messageByCode.put(AUTH_REQ_INVALID_FCP,
				"\uc778\uc99d\uc694\uccad \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c FCP \uac12\uc774 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc74c");
		messageByCode.put(AUTH_REQ_NULL_APPID,
				"\uc778\uc99d\uc694\uccad \uba54\uc2dc\uc9c0\uc5d0\uc11c AppID\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc74c");
		messageByCode.put(AUTH_APPID_NOT_MATCH,
				"\uc778\uc99d\uc694\uccad \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c AppID\uac00 \uc77c\uce58\ud558\uc9c0 \uc54a\uc74c");
		messageByCode.put(AUTH_REQ_VERIFY_APPID_FAIL,
				"\uc778\uc99d\uc694\uccad \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c AppID \uac80\uc99d \uc2e4\ud328");
		messageByCode.put(AUTH_REQ_CHALLENGE_NULL,
				"\uc778\uc99d\uc694\uccad \uba54\uc2dc\uc9c0\uc5d0\uc11c CHALLENGE\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc74c");
		messageByCode.put(AUTH_CHALLENGE_NOT_MATCH,
				"\uc778\uc99d\uc694\uccad \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c CHALLENGE\uac00 \uc77c\uce58\ud558\uc9c0 \uc54a\uc74c");
		messageByCode.put(AUTH_REQ_FACETID_NULL,
				"\uc778\uc99d\uc694\uccad \uba54\uc2dc\uc9c0\uc5d0\uc11c FactID\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc74c");
		messageByCode.put(AUTH_FACETID_NOT_MATCH,
				"\uc778\uc99d\uc694\uccad \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c FactID\uac00 \uc77c\uce58 \ud558\uc9c0 \uc54a\uc74c");
		messageByCode.put(AUTH_FACETID_FAIL_VERIFY,
				"\uc778\uc99d\uc694\uccad \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c FactID \uac80\uc99d \uc2e4\ud328");
		messageByCode.put(AUTH_JSON_SYNC_ERROR, "\uc778\uc99d\uc694\uccad \uba54\uc2dc\uc9c0 \uac80\uc99d \uc2e4\ud328");
		// 1822 is the authentication counterpart of the registration operation check put for 1706
		// earlier.
		messageByCode.put(AUTH_RESPON_NULL_OPERATION,
				"\uc778\uc99d\uc694\uccad \uba54\uc2dc\uc9c0\uc758 \uba85\ub839\uc5b4 \ucf54\ub4dc\uac12\uc774 \uc5c6\uac70\ub098 'Auth'\uac00 \uc544\ub2d8");
		messageByCode.put(AUTH_RESPON_NULL_APPID,
				"\uc778\uc99d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0\uc11c AppID\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc74c");
		messageByCode.put(AUTH_RESPONSE_INVALID_ASSERTION_SCHEME, "\uc778\uc99d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc758 ASSERTION_SCHEME \uc624\ub958");
		messageByCode.put(AUTH_INVALID_ASSERTION_AAID, "\uc778\uc99d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc758 ASSERTION_AAID \uc624\ub958");
		messageByCode.put(AUTH_RESPONSE_INVALID_SIGN_COUNTER,
				"\uc778\uc99d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c SIGN_COUNTER\uac00 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc74c");
		messageByCode.put(AUTH_RESPON_DATA_CHECK_FAIL, "\uc778\uc99d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uac00 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc74c");
		messageByCode.put(AUTHENTICATION_FAIL,
				"\uc778\uc99d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c AUTHENTICATION \uac80\uc99d \uc624\ub958");
		messageByCode.put(AUTH_BLOCKED_USER, "\ucc28\ub2e8\ub41c \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud55c \uc778\uc99d\uc694\uccad");
		messageByCode.put(AUTH_TERMINATED_USER, "\ud574\uc9c0\ub41c \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud55c \uc778\uc99d\uc694\uccad");
		messageByCode.put(AUTH_KEYID_NOT_MATCH,
				"\uc778\uc99d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c KEYID\uac00 \uc77c\uce58\ud558\uc9c0 \uc54a\uc74c");
		messageByCode.put(AUTH_FAIL_TO_FCHASH,
				"\uc778\uc99d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c FCHASH \uac80\uc99d \uc624\ub958");
		messageByCode.put(AUTH_FAIL_TO_TRCHASH,
				"\uc778\uc99d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c TRCHASH \uac80\uc99d \uc624\ub958");
		messageByCode.put(AUTH_FAIL_TO_SIGN_VERIFICATION,
				"\uc778\uc99d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c \uc11c\uba85\uac80\uc99d \uc2e4\ud328");
		messageByCode.put(AUTH_NO_UAF_TAG,
				"\uc778\uc99d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0\uc11c \ud544\uc218 TAG\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc74c");
		messageByCode.put(AUTH_INVALID_PUBKEY,
				"\uc778\uc99d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c \uacf5\uac1c\ud0a4\uac00 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc74c");
		messageByCode.put(AUTH_NOT_SUPPORT_PUBKEY_ALG,
				"\uc778\uc99d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c \uacf5\uac1c\ud0a4 \uc54c\uace0\ub9ac\uc998\uc744 \uc9c0\uc6d0\ud558\uc9c0 \uc54a\uc74c");
		messageByCode.put(AUTH_INVALID_SIGN,
				"\uc778\uc99d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c \uc11c\uba85\uc774 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc74c");
		messageByCode.put(AUTH_NOT_SUPPORT_SIGN_ALG,
				"\uc778\uc99d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c \uc11c\uba85 \uc54c\uace0\ub9ac\uc998\uc744 \uc9c0\uc6d0\ud558\uc9c0 \uc54a\uc74c");
		messageByCode.put(AUTH_NOT_SUPPORT_HASH_ALG,
				"\uc778\uc99d\uc751\ub2f5 \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c \ud574\uc26c \uc54c\ub85c\ub9ac\uc998\uc744 \uc9c0\uc6d0\ud558\uc9c0 \uc54a\uc74c");
		// The deregistration entries end the block. After this point the table holds one message
		// for each constant in the class.
		messageByCode.put(DEREG_NOT_FOUND_REGINFO,
				"\uc0ad\uc81c\uc694\uccad\uc5d0 \ud3ec\ud568\ub41c FIDO \uc0ac\uc6a9\uc790 \uc815\ubcf4 \uc5c6\uc74c");
		messageByCode.put(DEREGISTRATION_FAIL, "\uc0ad\uc81c\uc694\uccad \ucc98\ub9ac \uc624\ub958");
		messageByCode.put(DEREGISTRATION_TERMINATED_USER, "\ud574\uc9c0\ub41c \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud55c \uc0ad\uc81c\uc694\uccad");
		messageByCode.put(DEREGISTRATION_BLOCKED_USER, "\ucc28\ub2e8\ub41c \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud55c \uc0ad\uc81c\uc694\uccad");
		messageByCode.put(DEREGISTRATION_NO_KEYID,
				"\uc0ad\uc81c\uc694\uccad \uba54\uc2dc\uc9c0\uc5d0 \ud3ec\ud568\ub41c KEYID\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc74c");
	}

	/**
	 * The (int) cast keeps only the low 32 bits of the argument. For example, 1828L becomes 1828
	 * and finds its message, and 4294968496L (2^32 + 1200) also becomes 1200 and returns the
	 * success message. Any unassigned value, such as 0 or 1502, gets null from HashMap.get rather
	 * than a default string.
	 */
	public static String getMessage(long code) {
		// The int is autoboxed to an Integer for the lookup. Integer keys compare by value, so any
		// boxed instance with the same number finds the entry.
		return messageByCode.get( (int) code);
	}

}
