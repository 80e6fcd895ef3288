package unnamed

import java.security.MessageDigest

/** Hashes data with the message digest it was made with (EncoderFactory2 hands out SHA-256 ones). */
class DigestHasher(@JvmField val digest: MessageDigest)
