/*
 * Loads the mod through the test launcher once, then drives its registries, creative tab,
 * shape-change recipe, standing and wall banner blocks, block entity storage and both renderers.
 * The recipe is looked up once in load and shared by the crafting tests, so load must run before
 * any test. Renders go into a map of one BufferBuilder per render type, and the helpers count
 * vertices or read the colour of each flag layer from those buffers. Banner stacks carry their
 * patterns as code and colour pairs under BlockEntityTag.
 */
package com.galvitra;

import static com.galvitra.BannerShape.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.item.DyeColor.*;
import static org.junit.jupiter.api.Assertions.*;

import com.galvitra.block.*;
import com.galvitra.registry.*;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each feature of the mod, run through the mod as the launcher loads it. */
class GalvitraTest {
    /**
     * Every placement and render happens at this position; the supporting block goes one step from
     * it.
     */
    static final BlockPos POS = new BlockPos(0, 1, 0);
    static final BlockState AIR = Blocks.f_50016_.m_49966_();
    /**
     * Null until load runs; every crafting test reads it afterwards.
     */
    static Recipe<CraftingContainer> recipe;

    /**
     * Runs once before all tests; every registry lookup and the recipe lookup need the mod loaded
     * first.
     */
    @BeforeAll
    @SuppressWarnings("unchecked")
    static void load() throws Exception {
        Launcher.load();
        recipe = (Recipe<CraftingContainer>) Launcher.RECIPES.get(new ResourceLocation("galvitra:banner_shape_change"));
    }

    /** A banner stack with a custom name (unless null) and {code, colour} patterns. */
    static ItemStack banner(Item item, String name, Object... patterns) {
        ItemStack stack = new ItemStack(item);
        ListTag list = new ListTag();
        // Reads the arguments in pairs, so an odd count throws on the last unpaired code; ("cr",
        // BLUE) gives one entry with Pattern "cr" and Color set to BLUE's ordinal.
        for (int i = 0; i < patterns.length; i += 2) {
            CompoundTag entry = new CompoundTag();
            entry.m_128359_("Pattern", (String) patterns[i]);
            entry.m_128405_("Color", ((DyeColor) patterns[i + 1]).ordinal());
            list.add(entry);
        }
        // The pattern list sits under the stack's BlockEntityTag compound, which is created if
        // absent.
        stack.m_41698_("BlockEntityTag").m_128365_("Patterns", list);
        // A null name leaves the stack unnamed; any other name is set as a translatable component
        // of that key, which bannerDataSurvivesPlacingSavingAndSync compares against.
        return name == null ? stack : stack.m_41714_(Component.m_237115_(name));
    }

    /**
     * Durability is 238, so damage runs from 0 to 237; at 237 one use is left, and craftingRules
     * expects that use to leave nothing behind.
     */
    static ItemStack shears(int damage) {
        ItemStack stack = new ItemStack(new ShearsItem(new Item.Properties().m_41503_(238)));
        stack.m_41721_(damage);
        return stack;
    }

    static ItemStack dye(DyeColor color) { return new ItemStack(new DyeItem(color, new Item.Properties())); }
    static CraftingContainer grid(ItemStack... items) { return new CraftingContainer(items); }

    /**
     * The new level holds only this block, one step from POS towards the given side; DOWN puts it
     * at (0, 0, 0), under a standing banner.
     */
    static Level levelWithStone(Direction side) {
        Level level = new Level();
        level.m_46597_(POS.m_121945_(side), new Block(BlockBehaviour.Properties.m_284310_()).m_49966_());
        return level;
    }

    /**
     * Look directions are given in preference order, which wallBanner relies on; the yaw feeds the
     * standing banner's rotation.
     */
    static BlockPlaceContext ctx(Level level, ItemStack stack, float yaw, Direction... look) {
        return new BlockPlaceContext(level, POS, stack, yaw, look);
    }

    /** Places the stack's banner at POS, looking that way, and draws it with the mod's renderer. */
    @SuppressWarnings("unchecked")
    static Map<RenderType, BufferBuilder> render(ItemStack stack, Direction look) {
        // The support goes on the look side, so DOWN gives a standing banner and a horizontal side
        // gives a wall banner.
        Level level = levelWithStone(look);
        ((BlockItem) stack.m_41720_()).m_40576_(ctx(level, stack, 0F, look));
        // The renderer registered for the shaped-banner type draws the placed block entity at
        // partial tick 0, light 15 and overlay 0.
        Map<RenderType, BufferBuilder> out = new HashMap<>();
        ((BlockEntityRenderer<BlockEntity>) Minecraft.m_91087_().m_167982_().renderers.get(ModBlockEntities.SHAPED_BANNER.get()))
                .m_6922_(level.m_7702_(POS), 0F, new PoseStack(), source(out), 15, 0);
        return out;
    }

    static MultiBufferSource source(Map<RenderType, BufferBuilder> out) {
        // Each render type gets one BufferBuilder on its first request, and later requests for it
        // append to that same buffer.
        return type -> out.computeIfAbsent(type, t -> new BufferBuilder());
    }

    /**
     * Vertex count of the solid banner-sheet buffer, where the tests expect the pole, the bar and
     * one flag's worth; it throws if nothing drew there.
     */
    static int solid(Map<RenderType, BufferBuilder> out) { return out.get(RenderType.m_110446_(Sheets.BANNER_SHEET)).vertices.size(); }
    /**
     * Vertices in one flag layer, eight per triangle of the shape (2 × 4): a shape of 5 triangles
     * would take 40.
     */
    static int flag(BannerShape shape) { return shape.triangles().length * 2 * 4; }

    /** The tint of each flag layer drawn over the base, as red, green, blue. */
    static List<List<Float>> tints(Map<RenderType, BufferBuilder> out, BannerShape shape) {
        // Every layer, the base included, is taken to add exactly one flag's worth of vertices,
        // and the first vertex of each run holds that layer's colour at indices 3 to 5; with 40
        // vertices a layer, three layers give 120 vertices and reads at 0, 40 and 80.
        List<float[]> vertices = out.get(RenderType.m_110482_(Sheets.BANNER_SHEET)).vertices;
        List<List<Float>> tints = new ArrayList<>();
        for (int i = 0; i < vertices.size(); i += flag(shape)) {
            tints.add(List.of(vertices.get(i)[3], vertices.get(i)[4], vertices.get(i)[5]));
        }
        return tints;
    }

    /**
     * The dye's own red, green and blue, the colour a layer's vertices are expected to carry.
     */
    static List<Float> tint(DyeColor color) { float[] c = color.m_41068_(); return List.of(c[0], c[1], c[2]); }

    @Test
    void loadsEveryEntry() {
        // 48 items are 3 shapes × 16 dye colours, and blocks are twice that, one standing and one
        // wall block for each item.
        assertEquals(96, Launcher.REGISTRIES.get(ForgeRegistries.BLOCKS).size());
        assertTrue(Launcher.REGISTRIES.get(ForgeRegistries.BLOCKS).containsKey(new ResourceLocation("galvitra:black_triple_wall_banner")));
        assertEquals(48, Launcher.REGISTRIES.get(ForgeRegistries.ITEMS).size());
        // Each banner block must be valid for the single block entity type, so placing any of them
        // can create a ShapedBannerBlockEntity.
        ModBlocks.ALL.forEach(block -> assertTrue(ModBlockEntities.SHAPED_BANNER.get().m_155262_(block.get().m_49966_())));
        assertNotNull(ModCreativeTabs.MAIN.get());
        // The serializer registered under the recipe's id must be the very object the recipe
        // reports.
        assertSame(Launcher.REGISTRIES.get(ForgeRegistries.RECIPE_SERIALIZERS).get(recipe.m_6423_()), recipe.m_7707_());
    }

    @Test
    void creativeTabListsShapeThenColour() {
        List<ItemStack> items = ModCreativeTabs.MAIN.get().getDisplayItems();
        assertEquals(48, items.size());
        // Shape first, colour second in dye order: index 16 = 1 × 16 + 0 starts the second shape
        // at WHITE, and 47 = 2 × 16 + 15 is the third shape in BLACK.
        assertSame(ModItems.get(POINTED, WHITE), items.get(0).m_41720_());
        assertSame(ModItems.get(POINTED, ORANGE), items.get(1).m_41720_());
        assertSame(ModItems.get(SWALLOWTAIL, WHITE), items.get(16).m_41720_());
        assertSame(ModItems.get(TRIPLE, BLACK), items.get(47).m_41720_());
        assertSame(ModItems.get(SWALLOWTAIL, RED), ModCreativeTabs.MAIN.get().m_40787_().m_41720_());
    }

    @Test
    void craftingChangesShapeAndColour() {
        ItemStack plain = banner(BannerBlock.m_49014_(RED).m_5456_(), "Flag", "cr", BLUE);
        ItemStack nugget = new ItemStack(Items.f_42749_);
        // Banner, an empty slot, shears at damage 5 and two nuggets; the empty slot must not count
        // as an ingredient.
        CraftingContainer grid = grid(plain, ItemStack.f_41583_, shears(5), nugget, nugget);
        assertTrue(recipe.m_5818_(grid, null));
        ItemStack out = recipe.m_5874_(grid, null);
        // Shears and two nuggets turn the plain red banner into a red swallowtail that keeps the
        // whole tag, name and patterns included.
        assertSame(ModItems.get(SWALLOWTAIL, RED), out.m_41720_());
        assertEquals(plain.m_41784_(), out.m_41784_());
        // The shears come back with one more point of damage (5 to 6), and the banner's slot
        // leaves nothing behind.
        assertEquals(6, recipe.m_7457_(grid).get(2).m_41773_());
        assertTrue(recipe.m_7457_(grid).get(0).m_41619_());

        ItemStack shaped = new ItemStack(ModItems.get(TRIPLE, BLUE));
        // Shears alone on a shaped banner give back the plain banner of its colour; a dye instead
        // keeps the shape and takes the dye's colour.
        assertSame(BannerBlock.m_49014_(BLUE).m_5456_(), recipe.m_5874_(grid(shaped, shears(0)), null).m_41720_());
        assertSame(ModItems.get(TRIPLE, GREEN), recipe.m_5874_(grid(dye(GREEN), shaped), null).m_41720_());
    }

    @Test
    void craftingRules() {
        ItemStack white = new ItemStack(ModItems.get(POINTED, WHITE));
        ItemStack n = new ItemStack(Items.f_42749_);
        // Rejected grids: two banners, two shears, two dyes, a dye with an unrelated item, shears
        // with four nuggets, a nugget with a dye, a banner alone, and a dye of the banner's own
        // colour.
        for (CraftingContainer bad : List.of(grid(white, white, dye(RED)), grid(white, shears(0), shears(0), n),
                grid(white, dye(RED), dye(BLUE)), grid(white, dye(RED), new ItemStack(new Item(new Item.Properties()))),
                grid(white, shears(0), n, n, n, n), grid(white, n, dye(RED)), grid(white), grid(white, dye(WHITE)))) {
            assertFalse(recipe.m_5818_(bad, null));
        }
        // Shears at 237 reach their full 238 damage with this use, so their slot comes back empty.
        assertTrue(recipe.m_7457_(grid(white, shears(237))).get(1).m_41619_());
        // The recipe must refuse a 1 × 1 grid.
        assertFalse(recipe.m_8004_(1, 1));
    }

    @Test
    void standingBanner() {
        ShapedBannerBlock block = (ShapedBannerBlock) ModBlocks.STANDING.get(POINTED).get(RED).get();
        Level level = levelWithStone(DOWN);
        // Each pair is a yaw and the rotation expected for it, in sixteenths of a turn counted
        // from yaw + 180: yaw 100 gives 280 × 16 / 360 ≈ 12.4, so 12, and yaw 360 gives 24, which
        // wraps to 8.
        for (float[] yawAndRotation : new float[][]{{100, 12}, {-90, 4}, {360, 8}}) {
            BlockState state = block.m_5573_(ctx(level, ItemStack.f_41583_, yawAndRotation[0], DOWN));
            assertEquals((int) yawAndRotation[1], state.m_61143_(ShapedBannerBlock.ROTATION));
        }
        // Yaw −157.5 is 22.5 degrees past the origin, one sixteenth, so rotation 1; from there,
        // clockwise adds 4 to give 5, counter-clockwise wraps 1 − 4 to 13, LEFT_RIGHT expects 8 −
        // 1 = 7 and FRONT_BACK 16 − 1 = 15.
        BlockState state = block.m_5573_(ctx(level, ItemStack.f_41583_, -157.5F, DOWN));
        assertTrue(state.m_60710_(level, POS));
        // With stone only to the north, nothing stands under POS, so the same state cannot stay.
        assertFalse(state.m_60710_(levelWithStone(NORTH), POS));
        assertEquals(5, block.m_6843_(state, Rotation.CLOCKWISE_90).m_61143_(ShapedBannerBlock.ROTATION));
        assertEquals(13, block.m_6843_(state, Rotation.COUNTERCLOCKWISE_90).m_61143_(ShapedBannerBlock.ROTATION));
        assertEquals(7, block.m_6943_(state, Mirror.LEFT_RIGHT).m_61143_(ShapedBannerBlock.ROTATION));
        assertEquals(15, block.m_6943_(state, Mirror.FRONT_BACK).m_61143_(ShapedBannerBlock.ROTATION));

        level.m_46597_(POS, state);
        assertSame(ModItems.get(POINTED, RED), block.m_7397_(level, POS, state).m_41720_());
        // Removing the stone under the placed banner must turn the banner itself into air.
        level.m_46597_(POS.m_7495_(), AIR);
        assertEquals(AIR, level.m_8055_(POS));
    }

    @Test
    void wallBanner() {
        ShapedWallBannerBlock block = (ShapedWallBannerBlock) ModBlocks.WALL.get(TRIPLE).get(BLUE).get();
        Level level = levelWithStone(EAST);
        // DOWN yields nothing for a wall banner and NORTH has no stone, but EAST does, so the
        // banner faces away from that support, to WEST.
        BlockState state = block.m_5573_(ctx(level, ItemStack.f_41583_, 0F, DOWN, NORTH, EAST, WEST));
        assertEquals(WEST, state.m_61143_(ShapedWallBannerBlock.FACING));
        // With no neighbouring block on any offered side, placement returns null.
        assertNull(block.m_5573_(ctx(new Level(), ItemStack.f_41583_, 0F, NORTH, EAST)));
        // Facing WEST, the outline is a 2-pixel slab against the east face, x 14 to 16 and 12.5
        // high; facing NORTH, the slab moves to z 14 to 16.
        assertEquals(Block.m_49796_(14, 0, 0, 16, 12.5, 16), block.m_5940_(state, level, POS, null));
        BlockState north = state.m_61124_(ShapedWallBannerBlock.FACING, NORTH);
        assertEquals(Block.m_49796_(0, 0, 14, 16, 12.5, 16), block.m_5940_(north, level, POS, null));

        // A change on the front side keeps the state unchanged, even with air there and in an
        // empty level.
        assertSame(state, block.m_7417_(state, WEST, AIR, new Level(), POS, POS.m_121945_(WEST)));
        level.m_46597_(POS, state);
        // Removing the east stone that holds the banner must leave air at POS.
        level.m_46597_(POS.m_121945_(EAST), AIR);
        assertEquals(AIR, level.m_8055_(POS));

        // Clockwise turns WEST to NORTH; FRONT_BACK swaps WEST and EAST, while LEFT_RIGHT leaves
        // an east–west facing alone.
        assertEquals(NORTH, block.m_6843_(state, Rotation.CLOCKWISE_90).m_61143_(ShapedWallBannerBlock.FACING));
        assertEquals(EAST, block.m_6943_(state, Mirror.FRONT_BACK).m_61143_(ShapedWallBannerBlock.FACING));
        assertEquals(WEST, block.m_6943_(state, Mirror.LEFT_RIGHT).m_61143_(ShapedWallBannerBlock.FACING));
    }

    @Test
    void bannerDataSurvivesPlacingSavingAndSync() {
        Level level = levelWithStone(DOWN);
        ItemStack stack = banner(ModItems.get(POINTED, RED), "Flag", "cr", BLUE);
        assertTrue(((BlockItem) stack.m_41720_()).m_40576_(ctx(level, stack, 0F, DOWN)));
        BlockState state = level.m_8055_(POS);
        ShapedBannerBlockEntity be = (ShapedBannerBlockEntity) level.m_7702_(POS);
        // The stack's only pattern is expected at index 1 of the block entity's list.
        assertEquals(BLUE, be.getPatterns().get(1).getSecond());
        assertEquals(stack.m_41784_(), state.m_60734_().m_7397_(level, POS, state).m_41784_());

        ShapedBannerBlockEntity saved = new ShapedBannerBlockEntity(POS, state);
        // A save followed by a load into a fresh entity must rebuild the same item tag.
        saved.m_142466_(be.m_187482_());
        assertEquals(stack.m_41784_(), saved.getItem().m_41784_());
        ShapedBannerBlockEntity synced = new ShapedBannerBlockEntity(POS, state);
        // The update packet's tag alone must be enough for a client-side entity to rebuild the
        // item.
        synced.m_142466_(((ClientboundBlockEntityDataPacket) be.m_58483_()).m_131708_());
        assertEquals(stack.m_41784_(), synced.getItem().m_41784_());
        // Loading an empty tag keeps the custom name that was loaded earlier.
        synced.m_142466_(new CompoundTag());
        assertEquals(Component.m_237115_("Flag"), synced.getItem().m_41786_());
    }

    @Test
    void blockRendererDrawsShapeLayersAndPole() {
        Map<RenderType, BufferBuilder> out = render(banner(ModItems.get(POINTED, RED), null, "cr", BLUE, "bo", LIME), DOWN);
        // Pole and bar give 8 vertices each, plus one flag in the solid buffer; the layers read
        // red base, then BLUE, then LIME, in pattern order.
        assertEquals(16 + flag(POINTED), solid(out));
        assertEquals(List.of(tint(RED), tint(BLUE), tint(LIME)), tints(out, POINTED));

        // Twenty GRAY patterns with codes p0, p2, … p38.
        Object[] many = new Object[40];
        for (int i = 0; i < 40; i += 2) { many[i] = "p" + i; many[i + 1] = GRAY; }
        out = render(banner(ModItems.get(SWALLOWTAIL, RED), null, many), SOUTH);
        // Facing SOUTH gives a wall banner, which draws the bar's 8 vertices and no pole; only 17
        // layers are drawn, the base plus 16 of the 20 patterns.
        assertEquals(8 + flag(SWALLOWTAIL), solid(out));
        assertEquals(17, tints(out, SWALLOWTAIL).size());
    }

    @Test
    void itemRendererDrawsEachStacksOwnPatterns() {
        // Each pass must read its own stack's pattern colour, so the second pass shows YELLOW and
        // no colour left over from the first stack.
        for (DyeColor color : List.of(BLUE, YELLOW)) {
            ItemStack stack = banner(ModItems.get(TRIPLE, WHITE), null, "cr", color);
            Map<RenderType, BufferBuilder> out = new HashMap<>();
            IClientItemExtensions.of(stack).getCustomRenderer().m_108829_(stack, ItemDisplayContext.GUI, new PoseStack(), source(out), 15, 0);
            assertEquals(List.of(tint(WHITE), tint(color)), tints(out, TRIPLE));
        }
    }

    /**
     * A triangle is {x0, y0, x1, y1, x2, y2}, and each d is the cross product of an edge with the
     * point; equal signs mean the point is inside, in either winding, edges included. For (0,0),
     * (10,0), (0,10) and point (2,2), d0 = 20, d1 = 60 and d2 = 20, so the point is covered.
     */
    static boolean covered(BannerShape shape, float x, float y) {
        for (float[] t : shape.triangles()) {
            float d0 = (t[2] - t[0]) * (y - t[1]) - (t[3] - t[1]) * (x - t[0]);
            float d1 = (t[4] - t[2]) * (y - t[3]) - (t[5] - t[3]) * (x - t[2]);
            float d2 = (t[0] - t[4]) * (y - t[5]) - (t[1] - t[5]) * (x - t[4]);
            if (d0 >= 0 && d1 >= 0 && d2 >= 0 || d0 <= 0 && d1 <= 0 && d2 <= 0) { return true; }
        }
        return false;
    }

    @Test
    void shapesCoverTheirOutlines() {
        for (BannerShape shape : BannerShape.values()) {
            for (float[] t : shape.triangles()) {
                // Every vertex must lie within x −10 to 10 and y 0 to 40.
                for (int i = 0; i < 6; i += 2) { assertTrue(t[i] >= -10 && t[i] <= 10 && t[i + 1] >= 0 && t[i + 1] <= 40); }
            }
            // 26 rows of cell centres, y 0.5 to 25.5, across 20 columns, x −9.5 to 9.5: this band
            // must be fully covered for every shape.
            for (float y = 0.5F; y < 26; y++) {
                for (float x = -9.5F; x < 10; x++) { assertTrue(covered(shape, x, y)); }
            }
        }
        // Bottom-row probes: POINTED covers the centre but not x ±2, SWALLOWTAIL covers both outer
        // corners but not the centre, and TRIPLE covers three separate points with gaps between
        // them.
        assertTrue(covered(POINTED, -5.5F, 32.5F) && covered(POINTED, 0F, 39.5F));
        assertFalse(covered(POINTED, -2F, 39.5F) || covered(POINTED, 2F, 39.5F));
        assertTrue(covered(SWALLOWTAIL, 0F, 26.5F) && covered(SWALLOWTAIL, -9.5F, 39.5F) && covered(SWALLOWTAIL, 9.5F, 39.5F));
        assertFalse(covered(SWALLOWTAIL, 0F, 39.5F));
        for (float x : new float[]{-6.5F, 0.5F, 6.5F}) { assertTrue(covered(TRIPLE, x, 39.5F)); }
        assertFalse(covered(TRIPLE, -3F, 39.5F) || covered(TRIPLE, 3.5F, 39.5F));
    }
}
