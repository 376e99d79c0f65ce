/*
 * Runs the mod end to end without a running game. It builds the mod on its own bus and simulates a
 * server player and a connected client player in training boots. It then drives client and server
 * ticks, jump presses and an anvil update, and prints one report. join, ticks and press share the
 * static player and CLIENT, and they rely on the static block having registered the boots. Each
 * test checks substrings of the report built from arguments 2, 3 and Springers, or of a fresh run.
 */
package com.example.enchantedtraining;

import static org.junit.Assert.assertTrue;

import com.example.enchantedtraining.enchantment.TrainingJumpEnchantments;
import com.example.enchantedtraining.item.ModItems;
import java.io.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.junit.Test;

/** The host's part on the stand-in game, and the example in main, whose report the tests check. */
public class EnchantedTrainingTest {
	/**
	 * A separate bus for the mod's lifecycle events, apart from NeoForge.EVENT_BUS, which carries
	 * game events.
	 */
	static final IEventBus MOD_BUS = BusBuilder.builder().build();
	static final Minecraft CLIENT = Minecraft.getInstance();
	/**
	 * Set by join and read by ticks, press and main; each join replaces it.
	 */
	static ServerPlayer player;

	static {
		// The constructor adds the mod's listeners to MOD_BUS. RegisterEvent then runs the
		// deferred item supplier, so TRAINING_BOOTS.get() works only after it. The payload event
		// is also posted before any tick can send a payload.
		new EnchantedTrainingMod(MOD_BUS);
		MOD_BUS.post(new RegisterEvent());
		MOD_BUS.post(new RegisterPayloadHandlersEvent());
	}

	static boolean inTab(ResourceKey<CreativeModeTab> tab) {
		// post hands back the event, and its entries contain the boots only if a listener accepted
		// them for that tab.
		return MOD_BUS.post(new BuildCreativeModeTabContentsEvent(tab)).getEntries().contains(ModItems.TRAINING_BOOTS.get());
	}

	// A player joins in boots of the tier: the server's, and the client's connected to it. It jumps.
	static ItemStack join(int tier) {
		// A fresh player has no entries in the movement handler's maps, so each join starts with
		// no extra jumps used and no air intent.
		player = new ServerPlayer();
		player.level = new Level(false);
		ItemEnchantments.Mutable enchantments = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
		if (tier > 0) {
			// Tier 0 leaves the enchantments empty, so the boots carry no jump tier.
			enchantments.set(TrainingJumpEnchantments.holderForTier(player.level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT), tier), 1);
		}
		player.feet = new ItemStack(ModItems.TRAINING_BOOTS.get());
		EnchantmentHelper.setEnchantments(player.feet, enchantments.toImmutable());
		CLIENT.level = new Level(true);
		CLIENT.player = new LocalPlayer(new ClientPacketListener(player));
		// main reads the vertical speed after this call: 0.42 with no tier and 0.62 at tier 2.
		player.jumpFromGround();
		return player.feet;
	}

	// Game ticks, each the client's, then the server player's.
	static void ticks(int count, boolean onGround, boolean jumpKey) {
		for (int i = 0; i < count; i++) {
			// Key state and onGround are set on both sides before the client tick, so anything the
			// client sends reaches the server player before its own tick.
			CLIENT.options.keyJump.setDown(jumpKey);
			CLIENT.player.onGround = player.onGround = onGround;
			CLIENT.player.tickCount++;
			NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		}
	}

	// Ticks, then a jump press while falling; true when the server gave an extra jump.
	static boolean press(int count, boolean onGround, boolean jumpKey) {
		ticks(count, onGround, jumpKey);
		// A fall at -0.5 with fall distance 3 is set after the lead-in ticks. A positive y and a
		// fall distance of 0 afterwards show that an extra jump replaced them.
		player.setDeltaMovement(0, -0.5, 0);
		player.fallDistance = 3;
		ticks(1, onGround, true);
		return player.getDeltaMovement().y > 0;
	}

	/** The example. Arguments: boots tier, tier on the anvil's right, optional name. */
	public static void main(String[] args) {
		// args[0] is the boots tier; args[1] is read only at the anvil step.
		int tier = Integer.parseInt(args[0]);
		join(0);
		double plain = player.getDeltaMovement().y;
		join(tier);
		// Yaw 90 faces west. With leftImpulse 1, turnByYaw gives x 0 and z +0.3.
		player.yRot = 90;
		CLIENT.player.input.leftImpulse = 1;
		// The first press comes on the ground and the second follows a held key; both print false
		// in the tested report.
		System.out.printf("Combat tab %b, another %b; ground jump %.2f without a tier, %.2f in tier %d%nExtra jump on the ground %b, key held %b,"
				+ " fresh presses facing west, left held:", inTab(CreativeModeTabs.COMBAT), inTab(CreativeModeTabs.BUILDING_BLOCKS), plain,
				player.getDeltaMovement().y, tier, press(1, true, false), press(10, false, true));
		// Makes tier plus one presses. With tier 2, the first two each print true, y 0.42, fall
		// distance 0 and z 0.34. That z is the extra jump's 0.3 plus one 0.04 air-control push.
		// The third press prints false.
		for (int jump = 0; jump <= tier; jump++) {
			System.out.printf(" %b %.2f %.2f %.0f", press(1, false, false), player.getDeltaMovement().y, player.getDeltaMovement().z, player.fallDistance);
		}
		CLIENT.player.input.leftImpulse = 0;
		CLIENT.options.keyRight.setDown(true);
		// Twenty airborne ticks on the right key push z by -0.04 a tick until it is held at -0.35.
		// The single ground tick after that clears the jump count and the intent.
		ticks(20, false, false);
		ticks(1, true, false);
		// This press comes after landing, so the count has started over and it prints true.
		System.out.printf("%nAir control, right key: %.2f south; after landing %b%n", player.getDeltaMovement().z, press(10, false, false));
		// Each join replaces the player, so the left stack is the first pair of boots and the
		// event's player is the one from the second join; the event starts with cost 2.
		AnvilUpdateEvent anvil = NeoForge.EVENT_BUS.post(new AnvilUpdateEvent(join(tier), join(Integer.parseInt(args[1])), args.length > 2 ? args[2] : null, 2, player));
		ItemStack out = anvil.getOutput();
		// An empty output means no listener set one; with tiers 2 and 2 the report reads nothing.
		System.out.println(out.isEmpty() ? "Anvil: nothing" : "Anvil: tier " + TrainingJumpEnchantments.getTier(out.getEnchantments()) + " alone, "
				+ (out.get(DataComponents.CUSTOM_NAME) == null ? "no name" : out.get(DataComponents.CUSTOM_NAME).getString()) + ", cost " + anvil.getCost() + ", material " + anvil.getMaterialCost());
	}

	static String run(String... args) {
		PrintStream console = System.out;
		// Swaps System.out to capture main's report, then restores the console.
		ByteArrayOutputStream report = new ByteArrayOutputStream();
		System.setOut(new PrintStream(report));
		main(args);
		System.setOut(console);
		return report.toString();
	}

	/**
	 * Built once when the class loads, after the static block, and shared by every test; the other
	 * runs make fresh players but reuse the same buses.
	 */
	static final String REPORT = run("2", "3", "Springers");

	@Test
	public void bootsGoIntoTheCombatTabOnly() {
		assertTrue(REPORT.contains("Combat tab true, another false"));
	}

	@Test
	public void groundJumpIsHigherInBootsWithATier() {
		assertTrue(REPORT.contains("0.42 without a tier, 0.62 in tier 2"));
	}

	@Test
	public void freshPressesLateInAFallGiveAsManyExtraJumpsAsTheTier() {
		assertTrue(REPORT.contains("ground false, key held false, fresh presses facing west, left held: true 0.42 0.34 0 true 0.42 0.34 0 false"));
		// With tier 0, even the first fresh press gets no extra jump.
		assertTrue(run("0", "0").contains("left held: false"));
	}

	@Test
	public void airControlSteersTowardTheKeysUntilLanding() {
		assertTrue(REPORT.contains("right key: -0.35 south; after landing true"));
	}

	@Test
	public void anvilUpgradesToAHigherTierOnly() {
		assertTrue(REPORT.contains("Anvil: tier 3 alone, Springers, cost 14, material 1"));
		// Without a third argument the name is null and the output carries no custom name.
		assertTrue(run("1", "3").contains("Anvil: tier 3 alone, no name, cost 14"));
		assertTrue(run("2", "2").contains("Anvil: nothing"));
	}
}
