/*
 * Package-private subclass of Result that adds nothing beyond an explicit no-argument constructor.
 */
package com.minolio.base.data.entity.result;

class TokenLoginResponse extends Result {

    public TokenLoginResponse() {
    }
}
