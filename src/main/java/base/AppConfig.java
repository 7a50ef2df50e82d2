/*
 * One worker thread runs every background job in submission order; also holds the path extra key.
 */
package base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppConfig {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public static final String EXTRA_PATH = "path";
}
