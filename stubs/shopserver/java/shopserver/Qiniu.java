// Stand-in for the Qiniu cloud storage service (an outside server that can't be had here), written from the
// app's callers (UserManageActivity's upload, QiNiuConfig) and the form upload that the served Qiniu Android
// SDK sends. It issues upload tokens (access key : signature : put policy), takes the SDK's multipart form
// upload, refuses a token with a bad signature or a past deadline, keeps the file under its key, answers with
// the key and the file's hash, and serves the file back at its public link. It is a part of the shop-server
// stand-in and answers on its port.
package shopserver;

import com.google.gson.JsonParser;

import org.apache.commons.fileupload.MultipartStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class Qiniu {
    static final String ACCESS_KEY = "standin-access-key", BUCKET = "rendalia";
    private final byte[] secretKey = new SecureRandom().generateSeed(20);
    private final Map<String, byte[]> files = new HashMap<>();

    /** A reply of the service: its HTTP status and JSON body. */
    static class Reply {
        final int status;
        final Map<String, Object> body;

        Reply(int status, Object... kv) {
            this.status = status;
            this.body = Shop.map(kv);
        }
    }

    /** Uploads to the bucket are allowed for an hour. */
    String upToken() {
        String policy = base64(Shop.GSON.toJson(Shop.map("scope", BUCKET, "deadline", System.currentTimeMillis() / 1000 + 3600))
                .getBytes(StandardCharsets.UTF_8));
        return ACCESS_KEY + ":" + sign(policy) + ":" + policy;
    }

    /** The form upload: fields token, key, crc32 and file, in a multipart/form-data body. */
    Reply upload(String contentType, InputStream in) throws IOException {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!boundary.find()) return new Reply(400, "error", "not a multipart form");
        Map<String, byte[]> fields = new HashMap<>();
        MultipartStream form = new MultipartStream(in, boundary.group(1).getBytes(StandardCharsets.ISO_8859_1), 4096, null);
        for (boolean more = form.skipPreamble(); more; more = form.readBoundary()) {
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(form.readHeaders());
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            form.readBodyData(data);
            if (name.find()) fields.put(name.group(1), data.toByteArray());
        }
        String refusal = refusal(fields.containsKey("token") ? new String(fields.get("token"), StandardCharsets.UTF_8) : "");
        if (refusal != null) return new Reply(401, "error", refusal);
        byte[] file = fields.get("file");
        if (file == null) return new Reply(400, "error", "file is empty");
        String hash = etag(file);
        String key = fields.containsKey("key") ? new String(fields.get("key"), StandardCharsets.UTF_8) : hash;
        files.put(key, file);
        return new Reply(200, "key", key, "hash", hash);
    }

    /** The stored file under this key, or null. */
    byte[] file(String key) {
        return files.get(key);
    }

    /** Why the token is refused, or null: it must be signed with this service's key and within its deadline. */
    private String refusal(String token) {
        String[] t = token.split(":");
        if (t.length != 3 || !t[0].equals(ACCESS_KEY) || !MessageDigest.isEqual(t[1].getBytes(StandardCharsets.UTF_8),
                sign(t[2]).getBytes(StandardCharsets.UTF_8))) {
            return "bad token";
        }
        String policy = new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8);
        long deadline = JsonParser.parseString(policy).getAsJsonObject().get("deadline").getAsLong();
        return deadline < System.currentTimeMillis() / 1000 ? "expired token" : null;
    }

    private String sign(String encodedPolicy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secretKey, "HmacSHA1"));
            return base64(mac.doFinal(encodedPolicy.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The service's file hash: the SHA-1 of each 4 MB block, prefixed 0x16 for one block, else 0x96 and the SHA-1 of those. */
    static String etag(byte[] data) {
        int block = 4 << 20;
        ByteArrayOutputStream sums = new ByteArrayOutputStream();
        for (int i = 0; i == 0 || i < data.length; i += block) {
            sums.writeBytes(sha1(Arrays.copyOfRange(data, i, Math.min(data.length, i + block))));
        }
        byte[] s = sums.toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(s.length > 20 ? 0x96 : 0x16);
        out.writeBytes(s.length > 20 ? sha1(s) : s);
        return base64(out.toByteArray());
    }

    private static byte[] sha1(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }
}
