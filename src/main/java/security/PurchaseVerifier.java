/*
 * Checks a purchase signature with SHA1withRSA against a Base64 X.509 public key. verifyPurchase
 * refuses early when the data, the key or the signature is empty; otherwise it builds the key and
 * calls verify. Bad key material throws IOException, a bad signature returns false, and a missing
 * algorithm is rethrown unchecked.
 */
package security;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks that a purchase's JSON was signed by Google Play with the app's RSA key. The key comes from
 * the Play Console; none is in this tree, so every purchase is refused.
 */
public final class PurchaseVerifier {
    public static final String BASE_64_ENCODED_PUBLIC_KEY = "";

    public static boolean verifyPurchase(String signedData, String signature) throws IOException {
        // TextUtils.isEmpty treats null and "" alike, so a null argument is refused here with a
        // warning instead of throwing.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(BASE_64_ENCODED_PUBLIC_KEY) || TextUtils.isEmpty(signature)) {
            Log.w("PurchaseVerifier", "Purchase verification failed: missing data.");
            return false;
        }
        return verify(generatePublicKey(BASE_64_ENCODED_PUBLIC_KEY), signedData, signature);
    }

    public static PublicKey generatePublicKey(String encodedPublicKey) throws IOException {
        try {
            // Base64.decode throws IllegalArgumentException on malformed input. That error and a
            // key that is not valid X.509 both become IOException.
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException error) {
            throw new RuntimeException(error);
        } catch (InvalidKeySpecException | IllegalArgumentException error) {
            throw new IOException("Invalid key specification: " + error);
        }
    }

    public static boolean verify(PublicKey publicKey, String signedData, String signature) {
        try {
            // A malformed Base64 signature ends as false through the catch below. A well-formed
            // signature that does not match returns false from verify itself.
            byte[] signatureBytes = Base64.decode(signature, Base64.DEFAULT);
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            verifier.update(signedData.getBytes());
            return verifier.verify(signatureBytes);
        } catch (NoSuchAlgorithmException error) {
            throw new RuntimeException(error);
        } catch (IllegalArgumentException | InvalidKeyException | SignatureException error) {
            Log.w("PurchaseVerifier", "Signature verification failed: " + error);
            return false;
        }
    }
}
