/*
 * Does affine point arithmetic on a short Weierstrass curve modulo p: add handles distinct points
 * and hands equal ones to twice, and scalarMultiply builds kP from both. Points carry no curve, so
 * every call must pass the same p and a; infinity is the instance with null coordinates.
 */
package com.lordara.provider.crypto.ecdsa;

import java.math.BigInteger;

/**
 * An affine point of an elliptic curve y^2 = x^3 + ax + b over a prime field, with the point at
 * infinity {@link #INFINITY}; the field prime and a are given to each operation.
 */
public class ECPoint {
	public static final ECPoint INFINITY = new ECPoint(null, null);

	private final BigInteger x;
	private final BigInteger y;

	public ECPoint(BigInteger x, BigInteger y) {
		this.x = x;
		this.y = y;
	}

	public BigInteger getX() {
		return x;
	}

	public BigInteger getY() {
		return y;
	}

	public boolean isInfinity() {
		return x == null;
	}

	public ECPoint negate(BigInteger p) {
		if (isInfinity()) return this;
		return new ECPoint(x, p.subtract(y).mod(p));
	}

	public ECPoint twice(BigInteger p, BigInteger a) {
		// A point with y = 0 has a vertical tangent, so its double is infinity. For example, on
		// y^2 = x^3 + 2x + 2 mod 17, the point (5, 1) has slope 13 and doubles to (6, 3).
		if (isInfinity() || y.signum() == 0) return INFINITY;
		BigInteger three = BigInteger.valueOf(3);
		BigInteger l = x.pow(2).multiply(three).add(a)
			.multiply(y.shiftLeft(1).modInverse(p)).mod(p);
		BigInteger x3 = l.pow(2).subtract(x.shiftLeft(1)).mod(p);
		BigInteger y3 = l.multiply(x.subtract(x3)).subtract(y).mod(p);
		return new ECPoint(x3, y3);
	}

	public ECPoint add(ECPoint o, BigInteger p, BigInteger a) {
		if (isInfinity()) return o;
		if (o.isInfinity()) return this;
		// Equal x with unequal y means o is the negation of this point, so the sum is infinity.
		if (x.equals(o.x)) {
			if (y.equals(o.y)) return twice(p, a);
			return INFINITY;
		}
		BigInteger l = o.y.subtract(y).multiply(o.x.subtract(x).modInverse(p)).mod(p);
		BigInteger x3 = l.pow(2).subtract(x).subtract(o.x).mod(p);
		BigInteger y3 = l.multiply(x.subtract(x3)).subtract(y).mod(p);
		return new ECPoint(x3, y3);
	}

	/** k times this point (double-and-add). */
	public ECPoint scalarMultiply(BigInteger k, BigInteger p, BigInteger a) {
		ECPoint r = INFINITY;
		ECPoint q = this;
		if (k.signum() < 0) {
			k = k.negate();
			q = q.negate(p);
		}
		// Bits of |k| are read from the top: for k = 5 (binary 101), r goes P, 2P, 4P + P. For k =
		// 0 the loop never runs and the result is INFINITY.
		for (int i = k.bitLength() - 1; i >= 0; i--) {
			r = r.twice(p, a);
			if (k.testBit(i)) r = r.add(q, p, a);
		}
		return r;
	}

	public boolean equals(Object o) {
		if (!(o instanceof ECPoint)) return false;
		ECPoint e = (ECPoint) o;
		if (isInfinity() || e.isInfinity()) return isInfinity() && e.isInfinity();
		return x.equals(e.x) && y.equals(e.y);
	}

	public int hashCode() {
		return isInfinity() ? 0 : x.hashCode() ^ y.hashCode();
	}
}
