// Stand-in for the Forge mod loader's start of a game: boots the mod, starts a server with one player, runs typed commands.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;

public class Launcher {
	public static final String MOD_CLASS = "valneza.shadowlands.ShadowLandsMod";
	private static final String[] VANILLA = {"net.minecraft.init.Blocks", "net.minecraft.init.Items", "net.minecraft.init.MobEffects",
			"net.minecraft.init.SoundEvents", "net.minecraft.init.Enchantments", "net.minecraft.init.PotionTypes", "net.minecraft.init.Biomes"};
	private static Launcher instance;
	static { org.apache.logging.log4j.core.config.Configurator.initialize(new org.apache.logging.log4j.core.config.DefaultConfiguration()); } // log4j's own default (errors to the console), set up front instead of searched for

	public final boolean client;
	public final List<Class<?>> modClasses = new ArrayList<>();
	public Object mod;
	public MinecraftServer server;
	public EntityPlayerMP player;
	public final IRecipeCategoryRegistration jeiCategories = new IRecipeCategoryRegistration();
	public final IModRegistry jeiRegistry = new IModRegistry();
	private String modId;

	private Launcher(boolean client) {
		this.client = client;
	}

	public static void main(String[] args) throws IOException {
		Launcher launcher = start(Arrays.asList(args).contains("--client"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (line.trim().isEmpty())
				continue;
			for (String message : launcher.run(line))
				System.out.println(message);
		}
	}

	public static synchronized Launcher start(boolean client) {
		if (instance == null) {
			instance = new Launcher(client);
			instance.boot();
		}
		return instance;
	}

	public EntityPlayerMP getPlayer() {
		return player;
	}

	private void boot() {
		FMLCommonHandler.instance().setSide(client ? Side.CLIENT : Side.SERVER);
		ClassLoader loader = Launcher.class.getClassLoader();
		for (String name : VANILLA) {
			try {
				Class.forName(name, true, loader);
			} catch (ClassNotFoundException e) {
				continue;
			}
		}
		try {
			Class<?> modClass = Class.forName(MOD_CLASS, false, loader);
			modId = modClass.getAnnotation(Mod.class).modid();
			findModClasses(modClass);
			CapabilityManager.INSTANCE.scan(CapabilityItemHandler.class);
			for (Class<?> c : modClasses)
				CapabilityManager.INSTANCE.scan(c);
			Loader.activeModId = modId;
			mod = modClass.newInstance();
			injectFields(modClass);
		} catch (ReflectiveOperationException | IOException | URISyntaxException e) {
			throw new IllegalStateException("Cannot construct the mod", e);
		}
		fire(new FMLPreInitializationEvent(modId));
		fireRegistry("blocks", ForgeRegistries.BLOCKS);
		FluidRegistry.getUniversalBucket();
		fireRegistry("items", ForgeRegistries.ITEMS);
		fireRegistry("potions", ForgeRegistries.POTIONS);
		fireRegistry("biomes", ForgeRegistries.BIOMES);
		fireRegistry("soundevents", ForgeRegistries.SOUND_EVENTS);
		fireRegistry("potiontypes", ForgeRegistries.POTION_TYPES);
		fireRegistry("enchantments", ForgeRegistries.ENCHANTMENTS);
		fireRegistry("entities", ForgeRegistries.ENTITIES);
		fireRegistry("recipes", ForgeRegistries.RECIPES);
		if (client) {
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
			MinecraftForge.EVENT_BUS.post(new ColorHandlerEvent.Item(Minecraft.func_71410_x().itemColors));
		}
		fire(new FMLInitializationEvent());
		fire(new FMLPostInitializationEvent());
		if (client)
			runJeiPlugins();
		startServer();
	}

	/**
	 * Unlike Forge, which scans the class annotations of every mod on the classpath, this stub
	 * loads only the classes under the mod class's own package, from its folder or jar.
	 */
	private void findModClasses(Class<?> modClass) throws IOException, URISyntaxException, ClassNotFoundException {
		String pkg = modClass.getPackage().getName().replace('.', '/') + "/";
		File root = new File(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<String> names = new ArrayList<>();
		if (root.isDirectory()) {
			listClasses(new File(root, pkg), pkg, names);
		} else {
			try (JarFile jar = new JarFile(root)) {
				for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
					String n = e.nextElement().getName();
					if (n.startsWith(pkg) && n.endsWith(".class"))
						names.add(n);
				}
			}
		}
		for (String n : names)
			modClasses.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, modClass.getClassLoader()));
	}

	private static void listClasses(File dir, String path, List<String> out) {
		File[] files = dir.listFiles();
		if (files == null)
			return;
		Arrays.sort(files);
		for (File f : files) {
			if (f.isDirectory())
				listClasses(f, path + f.getName() + "/", out);
			else if (f.getName().endsWith(".class"))
				out.add(path + f.getName());
		}
	}

	private void injectFields(Class<?> modClass) throws ReflectiveOperationException {
		for (Field f : modClass.getDeclaredFields()) {
			Object value = null;
			if (f.isAnnotationPresent(Mod.Instance.class)) {
				value = mod;
			} else if (f.isAnnotationPresent(SidedProxy.class)) {
				SidedProxy proxy = f.getAnnotation(SidedProxy.class);
				value = Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance();
			} else {
				continue;
			}
			f.setAccessible(true);
			f.set(Modifier.isStatic(f.getModifiers()) ? null : mod, value);
		}
	}

	private void fire(Object event) {
		for (Method m : mod.getClass().getDeclaredMethods()) {
			if (!m.isAnnotationPresent(Mod.EventHandler.class) || m.getParameterCount() != 1 || m.getParameterTypes()[0] != event.getClass())
				continue;
			m.setAccessible(true);
			try {
				m.invoke(Modifier.isStatic(m.getModifiers()) ? null : mod, event);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Mod event handler " + m + " failed", e.getCause() != null ? e.getCause() : e);
			}
		}
	}

	private static <T> void fireRegistry(String name, IForgeRegistry<T> registry) {
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(new ResourceLocation("minecraft", name), registry));
	}

	private void runJeiPlugins() {
		for (Class<?> c : modClasses) {
			if (!c.isAnnotationPresent(JEIPlugin.class))
				continue;
			try {
				IModPlugin plugin = (IModPlugin) c.newInstance();
				plugin.registerCategories(jeiCategories);
				plugin.register(jeiRegistry);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot create JEI plugin " + c.getName(), e);
			}
		}
	}

	private void startServer() {
		try {
			server = new MinecraftServer(Files.createTempDirectory("shadowlands-world").toFile(), 0L);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot create the world folder", e);
		}
		WorldServer overworld = server.func_71218_a(0);
		// Unlike a real server, where players join over the network, one player named Player is
		// made here and put straight into the overworld on the top block at x 0, z 0.
		player = new EntityPlayerMP(server, overworld, "Player");
		BlockPos ground = overworld.func_175672_r(new BlockPos(0, 0, 0));
		player.func_70107_b(ground.func_177958_n() + 0.5D, ground.func_177956_o(), ground.func_177952_p() + 0.5D);
		overworld.func_72838_d(player);
		server.advancements.load(Launcher.class.getClassLoader(), modId);
		if (client)
			Minecraft.func_71410_x().field_71439_g = new EntityPlayerSP(overworld, player.func_70005_c_());
		fire(new FMLServerStartingEvent(server));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public EntityPlayerMP respawn() {
		return player = server.func_184103_al().func_72368_a(player, 0, false);
	}

	public List<String> run(String commandLine) {
		int before = player.chatMessages.size();
		server.func_71187_D().func_71556_a(player, commandLine);
		return new ArrayList<>(player.chatMessages.subList(before, player.chatMessages.size()));
	}

	/**
	 * A running server ticks itself on its own thread, whereas here the world advances only when
	 * tick is called, one server tick per step.
	 */
	public void tick(int n) {
		for (int i = 0; i < n; i++)
			server.func_71217_p();
	}
}
