// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): the client; after each server tick it computes fog colour, FOV and camera angles, draws the GUI (printing what changed in the view) and renders each entity into recording buffers.
package net.minecraft.client;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
	private static Minecraft instance;
	public ClientLevel f_91073_;
	public Player player;
	public final ParticleEngine particleEngine = new ParticleEngine();
	public final EntityModelSet entityModels = new EntityModelSet();
	public final Map<EntityType<?>, EntityRendererProvider<?>> rendererProviders = new LinkedHashMap<>();
	public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
	public final Camera camera = new Camera();
	public final Window window = new Window();
	private final Map<ResourceKey<Level>, ClientLevel> clientLevels = new HashMap<>();
	/** Results of the last frame. */
	public float[] fogColor;
	public double fov;
	public float yaw, pitch, roll;
	public GuiGraphics lastGui;
	public final Map<Entity, RenderRecord> renders = new LinkedHashMap<>();
	/** The view lines last printed. */
	private String fogLine, cameraLine, overlayLine = "overlay hidden";

	public record RenderRecord(PoseStack pose, MultiBufferSource.Recorder buffers) {
	}

	public Minecraft() {
		instance = this;
		// Only the slime inner-body layer is preset here before mods add theirs; Minecraft has
		// every vanilla model layer.
		entityModels.layers.put(ModelLayers.f_171241_, SlimeModel::createInnerBodyLayer);
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public static Minecraft getInstance() {
		return m_91087_();
	}

	public EntityModelSet m_167973_() {
		return entityModels;
	}

	public Window getWindow() {
		return window;
	}

	/** Builds every registered renderer with a context that bakes the registered layers. */
	public void buildRenderers() {
		EntityRendererProvider.Context ctx = new EntityRendererProvider.Context(entityModels);
		rendererProviders.forEach((type, p) -> renderers.put(type, p.create(ctx)));
	}

	/** The client's level follows the player's dimension. */
	public void followPlayer() {
		if (player != null && player.m_9236_() instanceof ServerLevel sl)
			f_91073_ = clientLevels.computeIfAbsent(sl.m_46472_(), k -> new ClientLevel(sl));
	}

	public void forgetLevels() {
		clientLevels.clear();
		f_91073_ = null;
	}

	private float[] baseFog() {
		// Fog here is fixed for the Nether and End and depends only on the time of day in the
		// Overworld; Minecraft also uses biome, weather and the sunrise colour.
		ResourceKey<Level> dim = f_91073_.m_46472_();
		if (dim == Level.NETHER)
			return new float[]{0.2f, 0.03f, 0.03f};
		if (dim == Level.END)
			return new float[]{0.0627f, 0.0471f, 0.0627f};
		double angle = ((f_91073_.getDayTime() % 24000) - 6000) / 24000.0 * Math.PI * 2;
		float b = (float) Math.max(0, Math.min(1, Math.cos(angle) * 2 + 0.5));
		return new float[]{0.7529412f * (b * 0.94f + 0.06f), 0.84705883f * (b * 0.94f + 0.06f), b * 0.91f + 0.09f};
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void frame(float partialTick) {
		followPlayer();
		if (player == null || f_91073_ == null)
			return;
		particleEngine.tick();
		camera.setup(player);
		float[] fog = baseFog();
		ViewportEvent.ComputeFogColor fe = new ViewportEvent.ComputeFogColor(camera, partialTick, fog[0], fog[1], fog[2]);
		MinecraftForge.EVENT_BUS.post(fe);
		fogColor = new float[]{fe.getRed(), fe.getGreen(), fe.getBlue()};
		// The FOV event always starts from 70 here; Minecraft starts from the FOV option scaled by
		// the player's FOV modifiers.
		ViewportEvent.ComputeFov fov = new ViewportEvent.ComputeFov(camera, partialTick, 70);
		MinecraftForge.EVENT_BUS.post(fov);
		this.fov = fov.getFOV();
		ViewportEvent.ComputeCameraAngles ang = new ViewportEvent.ComputeCameraAngles(camera, partialTick, player.getYRot(), player.getXRot(), 0);
		MinecraftForge.EVENT_BUS.post(ang);
		yaw = ang.getYaw();
		pitch = ang.getPitch();
		roll = ang.getRoll();
		GuiGraphics g = new GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, g, partialTick));
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(window, g, partialTick));
		lastGui = g;
		fogLine = printChanged(fogLine, String.format(Locale.ROOT, "fog %.2f %.2f %.2f", fogColor[0], fogColor[1], fogColor[2]));
		cameraLine = printChanged(cameraLine, String.format(Locale.ROOT, "camera yaw %.2f pitch %.2f roll %.2f fov %.2f", yaw, pitch, roll, this.fov));
		overlayLine = printChanged(overlayLine, overlayDrew() ? "overlay " + g.blits.get(0).texture() + " shown" : "overlay hidden");
		renders.clear();
		for (Entity e : f_91073_.getAllEntities()) {
			EntityRenderer r = renderers.get(e.m_6095_());
			if (r == null || e.isRemoved())
				continue;
			RenderRecord rec = new RenderRecord(new PoseStack(), new MultiBufferSource.Recorder());
			// Every entity gets the same fixed light value here; Minecraft computes each entity's
			// light from where it stands.
			r.render(e, e.getYRot(), partialTick, rec.pose(), rec.buffers(), 15728880);
			renders.put(e, rec);
		}
	}

	private static String printChanged(String last, String line) {
		if (!line.equals(last))
			MinecraftServer.print(line);
		return line;
	}

	/** Whether the last GUI frame drew anything (an overlay). */
	public boolean overlayDrew() {
		return lastGui != null && !lastGui.blits.isEmpty();
	}
}
