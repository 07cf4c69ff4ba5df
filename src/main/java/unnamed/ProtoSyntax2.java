/*
 * Names the two protocol buffer syntax levels, proto2 and proto3.
 */
package unnamed;

public enum ProtoSyntax2 {
   PROTO2,
   PROTO3;

   private ProtoSyntax2() {
   }
}
