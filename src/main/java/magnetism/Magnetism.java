/*
 * Mod entry point: on initialization it logs a startup message and registers the block-break and
 * tick handlers.
 */
package magnetism;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Magnetism implements ModInitializer {
    public static final String MOD_ID = "magnetism";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Magnetism Enchants Mod!");

        BlockBreakHandler.register();
    }
}
