/* Stand-in REST backend: the upload credentials (GET app/upload/token) that UploadManager asks for before it puts
 * files into the storage. The storage is a StorageServer on this machine, started with the first request and
 * named in the store under "storage_url"; objects go to bucket "forest" under "upload/<type>". */
package standin;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.WeakHashMap;

final class UploadApi {
    static final String BUCKET = "forest";
    private static final Map<RestServer, StorageServer> STORAGES = new WeakHashMap<>();

    private UploadApi() {
    }

    static void register(RestServer s) {
        s.route("GET", "app/upload/token", (call, server) -> {
            UserApi.signedIn(call, server);
            String endpoint = storage(server).endpoint();
            JsonObject out = new JsonObject();
            out.addProperty("end_point", endpoint);
            out.addProperty("bucket", BUCKET);
            out.addProperty("prefix_path", "upload/" + call.query.getOrDefault("type", "file"));
            out.addProperty("domain", endpoint + "/" + BUCKET);
            out.addProperty("access_key_id", "standin");
            out.addProperty("access_key_secret", "standin");
            out.addProperty("security_token", "standin");
            out.addProperty("expiration", "2099-01-01T00:00:00Z");
            return out;
        });
    }

    /** The storage of this backend, started on first use. */
    static synchronized StorageServer storage(RestServer server) {
        StorageServer storage = STORAGES.get(server);
        if (storage == null) {
            try {
                storage = new StorageServer().start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            STORAGES.put(server, storage);
            server.db.addProperty("storage_url", storage.endpoint());
        }
        return storage;
    }
}
