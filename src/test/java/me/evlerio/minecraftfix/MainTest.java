/*
 * Runs the plug-in end to end under JUnit. Before each test a fresh server loads it from
 * plugin.yml over a new temporary plugins folder, with one world and one permitted player. The
 * tests then send commands, scheduler ticks and events, and assert on chat messages, block types,
 * health, drops, recipes and the saved config.yml. Small helpers wrap one command, event, click or
 * mob death each, and call hands the event back so a test can read what the listeners changed.
 * Rules are switched off through the config command itself, so those tests also prove that a
 * flipped key reaches the code that reads it.
 */
package me.evlerio.minecraftfix;

import static org.bukkit.Material.*;
import static org.bukkit.entity.EntityType.*;
import static org.bukkit.event.block.Action.*;
import static org.bukkit.event.entity.EntityDamageEvent.DamageCause.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

// Each job of the plug-in, loaded from plugin.yml by the stand-in server as a real one loads it
class MainTest {

    /**
     * Stripping the digits and upper-casing each key gives the result material it must craft, so
     * chainmail_helmet2 must yield CHAINMAIL_HELMET.
     */
    static final List<String> CHAINMAIL = Arrays.asList("chainmail_helmet1", "chainmail_helmet2", "chainmail_chestplate", "chainmail_leggings", "chainmail_boots1", "chainmail_boots2");

    /**
     * JUnit gives each test a new empty folder, so a config.yml written or flipped in one test
     * never reaches another.
     */
    @TempDir
    File plugins;
    World world = new World();
    /**
     * Standing at x 0.5, z 0.5, the player's block is (0, 64, 0), where the stonecutter and
     * campfire tests place theirs; holding the command permission is what sets this player apart
     * from the stranger, who gets no reply.
     */
    Player player = new Player(new Location(world, 0.5, 64, 0.5), "fixingminecraft.commands.main");
    List<String> logged = new ArrayList<>();
    Server server;
    Main plugin;

    @BeforeEach
    void load() throws Exception {
        // Collects the plug-in logger's messages so the start test can find "Enabling!"; each call
        // of load adds one more handler to the same logger, so after a reload every message lands
        // in the list more than once.
        Logger.getLogger("FixingMinecraft").addHandler(new StreamHandler() {
            public void publish(LogRecord record) { logged.add(record.getMessage()); }
        });
        // A new Server also becomes the one that Bukkit.getServer() returns, so calling load()
        // again mid-test acts as a restart: a fresh command, recipe and player state over the same
        // plugins folder.
        server = new Server(plugins);
        plugin = (Main) server.load(getClass().getClassLoader());
        server.getOnlinePlayers().add(player);
    }

    void say(String... lines) {
        // The line follows the command name and is split on single spaces, so say("config newKey")
        // passes the args config and newKey, while say("") passes none, because split drops the
        // trailing empty string.
        for (String line : lines) server.dispatchCommand(player, "fixingminecraft " + line);
    }

    String configFile() throws Exception {
        // The folder name is the plug-in name from plugin.yml, which Server.load uses for the
        // plug-in's data folder.
        return new String(Files.readAllBytes(new File(plugins, "FixingMinecraft/config.yml").toPath()));
    }

    <E extends Event> E call(E event) throws Exception {
        // Returning the same event lets a test read isCancelled() or getDrops() after every
        // listener has run.
        server.getPluginManager().callEvent(event);
        return event;
    }

    Recipe recipe(String key) {
        // The key is namespaced by the lower-cased plug-in name, as the plug-in's own recipes are;
        // null means no recipe was added under it.
        return server.getRecipe(new NamespacedKey(plugin, key));
    }

    boolean click(Action action, Block block) throws Exception {
        // True only when a listener cancelled the click.
        return call(new PlayerInteractEvent(player, action, block)).isCancelled();
    }

    List<String> complete(String... args) {
        // Goes straight to the registered tab completer with an empty alias; null comes back when
        // it offers nothing.
        return server.getPluginCommand("fixingminecraft").tabComplete(player, "", args);
    }

    Item item(Material type, double x) {
        return new Item(new ItemStack(type, 1), new Location(world, x, 64, 0.5));
    }

    // The drops, three of each type, of a mob dying at x
    List<ItemStack> die(EntityType type, double x, Material... drops) throws Exception {
        List<ItemStack> stacks = new ArrayList<>();
        for (Material drop : drops) stacks.add(new ItemStack(drop, 3));
        // The drops list is read after the listeners ran, so it shows the stacks cooked in place
        // or the shells replaced.
        return call(new EntityDeathEvent(new Entity(type, new Location(world, x, 64, 0.5)), stacks)).getDrops();
    }

    @Test
    void startLogsAndWritesTheConfigButKeepsOneThere() throws Exception {
        // Load runs in @BeforeEach, so the start message is already logged before the test body
        // begins.
        assertTrue(logged.contains("Enabling!"));
        assertTrue(configFile().contains("craftableChainmail: true"));
        Files.write(new File(plugins, "FixingMinecraft/config.yml").toPath(), "a: true\n".getBytes());
        // A second load over the same folder has to leave a config.yml it finds there untouched,
        // even one lacking the usual keys.
        load();
        assertEquals("a: true\n", configFile());
    }

    @Test
    void configFlipsAKeyAndSavesIt() throws Exception {
        // stoneCutterDamage starts true, so one flip turns it off; newKey is absent and reads as
        // false, so its flip turns it on and adds it.
        say("config stoneCutterDamage", "config newKey");
        assertEquals(Arrays.asList("§6Fixing Minecraft: §cDisabled §7stoneCutterDamage", "§6Fixing Minecraft: §aEnabled §7newKey"), player.getMessages());
        // The flip is saved to the file at once, not only held in memory.
        assertTrue(configFile().contains("stoneCutterDamage: false"));
    }

    @Test
    void infoSupportAndInvalidCommands() {
        // The empty line, config with no key, and what each count as invalid, which gives the
        // three invalid replies after info and support.
        say("info", "support", "", "config", "what");
        // No location and no permissions: the command must answer this sender with nothing at all.
        Player stranger = new Player(null);
        server.dispatchCommand(stranger, "fixingminecraft info");
        assertTrue(player.getMessages().get(0).startsWith("§6Info: §7"));
        assertTrue(player.getMessages().get(1).startsWith("§6Support: §7"));
        assertEquals(Collections.nCopies(3, "§cInvalid Command!"), player.getMessages().subList(2, 5));
        assertEquals(Collections.emptyList(), stranger.getMessages());
    }

    @Test
    void tabCompletionOffersTheKeysThatConfigHolds() {
        // SnakeYAML keeps the file's key order, so the offered config keys must follow the bundled
        // config.yml line by line.
        Map<String, Object> bundled = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
        assertEquals(Arrays.asList("config", "info", "support"), complete(""));
        assertEquals(new ArrayList<>(bundled.keySet()), complete("config", ""));
        // Past the second word, or after any subcommand but config, nothing is offered.
        assertNull(complete("info", ""));
        assertNull(complete("config", "a", ""));
    }

    @Test
    void stonecutterHurtsThePlayerInIt() {
        // At x 1.5 this player stands on block (1, 64, 0), one east of the stonecutter.
        Player beside = new Player(new Location(world, 1.5, 64, 0.5));
        server.getOnlinePlayers().add(beside);
        world.getBlockAt(0, 64, 0).setType(STONECUTTER);
        // No hurt in the first nine ticks; by tick 20 the player on the stonecutter has lost 10 of
        // 20 health, and the one beside it none.
        server.getScheduler().tick(9);
        assertEquals(20, player.getHealth());
        server.getScheduler().tick(11);
        assertEquals(10, player.getHealth());
        assertEquals(20, beside.getHealth());
        say("config stoneCutterDamage");
        // With the key off, ten more ticks cost no health.
        server.getScheduler().tick(10);
        assertEquals(10, player.getHealth());
    }

    @Test
    void flowerPotBreaksWithTheBlockUnderIt() throws Exception {
        // Each sits one block above the block that is broken below it.
        Block pot = world.getBlockAt(0, 65, 0), dirt = world.getBlockAt(1, 65, 0);
        pot.setType(POTTED_POPPY);
        dirt.setType(DIRT);
        call(new BlockBreakEvent(world.getBlockAt(0, 64, 0)));
        call(new BlockBreakEvent(world.getBlockAt(1, 64, 0)));
        assertEquals(AIR, pot.getType());
        // Only a pot goes with the block under it; dirt on top stays.
        assertEquals(DIRT, dirt.getType());
        // Flips the second key in completion order; once it is off, an empty pot survives the
        // break, so that key governs this rule.
        say("config " + complete("config", "").get(1));
        pot.setType(FLOWER_POT);
        call(new BlockBreakEvent(world.getBlockAt(0, 64, 0)));
        assertEquals(FLOWER_POT, pot.getType());
    }

    @Test
    void lavaSparesADroppedBucket() throws Exception {
        Item bucket = item(BUCKET, 0);
        // The bucket is set burning so the test can see the fire cleared to 0.
        bucket.setFireTicks(100);
        assertTrue(call(new EntityDamageEvent(bucket, LAVA)).isCancelled());
        assertTrue(bucket.isInvulnerable());
        assertEquals(0, bucket.getFireTicks());
        // Lava still hurts any other dropped item.
        assertFalse(call(new EntityDamageEvent(item(STONE, 0), LAVA)).isCancelled());
        // Turns off the third key in completion order; the same bucket then takes lava damage
        // again.
        say("config " + complete("config", "").get(2));
        assertFalse(call(new EntityDamageEvent(bucket, LAVA)).isCancelled());
    }

    @Test
    void cactusSparesAnItemNextToIt() throws Exception {
        // The cactus is one block east and one up from the item's block (0, 64, 0); an item at x
        // 5.5 is too far to count.
        world.getBlockAt(1, 65, 0).setType(CACTUS);
        Item near = item(STONE, 0.5);
        assertTrue(call(new EntityDamageEvent(near, CONTACT)).isCancelled());
        assertTrue(near.isInvulnerable());
        assertFalse(call(new EntityDamageEvent(item(STONE, 5.5), CONTACT)).isCancelled());
    }

    @Test
    void bambooFillsAComposter() throws Exception {
        // Right under the player, at (0, 63, 0).
        Block composter = world.getBlockAt(0, 63, 0);
        composter.setType(COMPOSTER);
        composter.setBlockData(COMPOSTER.createBlockData("[level=3]"));
        ItemStack hand = new ItemStack(BAMBOO, 5);
        player.getInventory().setItemInMainHand(hand);
        // One bamboo adds one level, 3 to 4, cancels the click and takes one from the stack of 5.
        assertTrue(click(RIGHT_CLICK_BLOCK, composter));
        assertEquals("minecraft:composter[level=4]", composter.getBlockData().getAsString());
        assertEquals(4, hand.getAmount());
        // Only a right click fills; a left click passes through.
        assertFalse(click(LEFT_CLICK_BLOCK, composter));
        composter.setBlockData(COMPOSTER.createBlockData("[level=8]"));
        // At level 8 nothing changes and no bamboo is used.
        click(RIGHT_CLICK_BLOCK, composter);
        assertEquals("minecraft:composter[level=8]", composter.getBlockData().getAsString());
        assertEquals(4, hand.getAmount());
        // The hand holds the same stack object, so changing its type here makes the next click
        // hold dirt, which is not cancelled.
        hand.setType(DIRT);
        assertFalse(click(RIGHT_CLICK_BLOCK, composter));
    }

    @Test
    void chainmailAndNetherwartRecipes() {
        for (String key : CHAINMAIL) {
            // The chainmail_boots2 key maps, after stripping its digit, to CHAINMAIL_BOOTS.
            assertEquals(Material.valueOf(key.replaceAll("\\d", "").toUpperCase()), recipe(key).getResult().getType());
            assertEquals(CHAIN, ((ShapedRecipe) recipe(key)).getIngredientMap().get('C'));
        }
        // The first helmet uses the top two rows, leaving the bottom row empty.
        assertArrayEquals(new String[] {"CCC", "C C", "   "}, ((ShapedRecipe) recipe("chainmail_helmet1")).getShape());
        // One nether wart block, shapeless, gives nine warts.
        assertEquals(9, recipe("netherwarts").getResult().getAmount());
        assertEquals(Arrays.asList(NETHER_WART_BLOCK), ((ShapelessRecipe) recipe("netherwarts")).getIngredientList());
    }

    @Test
    void noChainmailOnceDisabled() throws Exception {
        say("config craftableChainmail");
        // The reload builds a new server with an empty recipe map, so adding netherwarts again
        // does not meet the duplicate check.
        load();
        for (String key : CHAINMAIL) assertNull(recipe(key));
        assertNotNull(recipe("netherwarts"));
    }

    @Test
    void campfireCooksRawDrops() throws Exception {
        // The cow at x 0.5 stands in block (0, 64, 0), so it dies in the fire.
        world.getBlockAt(0, 64, 0).setType(SOUL_CAMPFIRE);
        List<ItemStack> onFire = die(COW, 0.5, BEEF, LEATHER);
        assertEquals(COOKED_BEEF, onFire.get(0).getType());
        // Cooking changes only the type; the count of 3 stays.
        assertEquals(3, onFire.get(0).getAmount());
        assertEquals(LEATHER, onFire.get(1).getType());
        // At x 5.5 there is no campfire, so the beef stays raw.
        assertEquals(BEEF, die(COW, 5.5, BEEF).get(0).getType());
    }

    @Test
    void shulkerDropsTwoShells() throws Exception {
        // Three shells go in and one stack of two comes out.
        List<ItemStack> drops = die(SHULKER, 5.5, SHULKER_SHELL);
        assertEquals(1, drops.size());
        assertEquals(2, drops.get(0).getAmount());
    }

    @Test
    void deathDropsStayOnceTheirKeysAreOff() throws Exception {
        // Both keys off: the campfire no longer cooks, and the shulker keeps its three shells.
        say("config campfireCooks", "config shell2Shulker");
        world.getBlockAt(0, 64, 0).setType(CAMPFIRE);
        assertEquals(BEEF, die(COW, 0.5, BEEF).get(0).getType());
        assertEquals(3, die(SHULKER, 0.5, SHULKER_SHELL).get(0).getAmount());
    }
}
