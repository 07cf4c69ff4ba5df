/*
 * Enumerates four hash algorithm choices: SHA1 and three SHA-2 sizes.
 */
package unnamed;

public enum HashAlgorithm {
    SHA1,
    SHA256,
    SHA384,
    SHA512
}
