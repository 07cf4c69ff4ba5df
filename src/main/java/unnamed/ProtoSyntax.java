/*
 * Enumeration with two constants, PROTO2 and PROTO3, whose ordinals are 0 and 1.
 */
package unnamed;

public enum ProtoSyntax {
PROTO2,
PROTO3;

}
