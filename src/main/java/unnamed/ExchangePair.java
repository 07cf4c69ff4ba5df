/*
 * Holds a request payload and its response payload as one mutable pair; both fields are public, so
 * callers can read or replace them directly as well as through the getters and setters.
 */
package unnamed;

public class ExchangePair {
   public ExchangePayload requestData;
   public ExchangePayload responseData;

   public ExchangePair(ExchangePayload requestData, ExchangePayload responseData) {
      this.requestData = requestData;
      this.responseData = responseData;
   }

   public ExchangePayload getRequestData() {
      return this.requestData;
   }

   public ExchangePayload getResponseData() {
      return this.responseData;
   }

   public void setRequestData(ExchangePayload requestData) {
      this.requestData = requestData;
   }

   public void setResponseData(ExchangePayload responseData) {
      this.responseData = responseData;
   }
}
