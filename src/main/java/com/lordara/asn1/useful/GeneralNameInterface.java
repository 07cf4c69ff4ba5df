/*
 * Defines the contract every GeneralName alternative meets. It covers the tag constant reported by
 * getType, which GeneralName uses for CHOICE tagging, together with name-constraint comparison,
 * subtree depth and a text form.
 */
package com.lordara.asn1.useful;

import com.lordara.asn1.ASN1Type;

/**
 * One alternative of the GeneralName CHOICE (RFC 5280). {@link #getType()} is the CHOICE tag
 * number: 0 otherName, 1 rfc822Name, 2 dNSName, 3 x400Address, 4 directoryName,
 * 5 ediPartyName, 6 uniformResourceIdentifier, 7 iPAddress, 8 registeredID.
 */
public interface GeneralNameInterface extends ASN1Type {

  int NAME_OTHER = 0;
  int NAME_RFC822 = 1;
  int NAME_DNS = 2;
  int NAME_X400 = 3;
  int NAME_DIRECTORY = 4;
  int NAME_EDI = 5;
  int NAME_URI = 6;
  int NAME_IP = 7;
  int NAME_OID = 8;

  /**
   * Compares this name with another as a name constraint: -1 different type, 0 same name,
   * 1 this name narrows (is within) the other, 2 this name widens (contains) the other,
   * 3 same type but unrelated.
   */
  int constrains(GeneralNameInterface other) throws UnsupportedOperationException;

  /** The CHOICE tag number of this name. */
  int getType();

  /** The depth of this name in its naming tree. */
  int subtreeDepth() throws UnsupportedOperationException;

  /**
   * GeneralName.toString passes oneLine and needHeader on. needHeader adds a type label, such as
   * IPAddressName's "IP Address: " and URIName's "URI: ".
   */
  String toString(boolean oneLine, boolean needHeader);
}
