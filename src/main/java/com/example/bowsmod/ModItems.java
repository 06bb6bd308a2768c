/*
 * Declares the bowsmod items as RegistryObject fields on a single deferred item register; each
 * lambda constructs its item only when the item registry is filled, and get() on a field works
 * only after that. Many entries are plain Item instances with default Properties (the *_TETIVA,
 * *_DREVKO, *_NASADKA and *_HEAD items, the two shaft items and CROOKED_ARROW). The bows, the
 * twelve CustomArrowItem arrows, the book and the notes use the mod's own item classes.
 * ModCreativeTabs reads these fields to fill its tab.
 */
package com.example.bowsmod;

import com.example.bowsmod.items.ArcherBookItem;
import com.example.bowsmod.items.ArcherNoteItem;
import com.example.bowsmod.items.BrokenBowItem;
import com.example.bowsmod.items.CustomArrowItem;
import com.example.bowsmod.items.DoubleBowItem;
import com.example.bowsmod.items.InfectedBowItem;
import com.example.bowsmod.items.MinigunBowItem;
import com.example.bowsmod.items.ShockerBowItem;
import com.example.bowsmod.items.SniperBowItem;
import com.example.bowsmod.items.SnowBowItem;
import com.example.bowsmod.items.TNTBowItem;
import com.example.bowsmod.items.TeleportBowItem;
import com.example.bowsmod.items.TranqBowItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
	/**
	 * Every field below registers into this one register under "bowsmod", so each id becomes
	 * bowsmod:<name>. Static initializers run top to bottom, so entries are added in the order
	 * written, but the supplier lambdas run later. Each name must be unique here, because
	 * registering a duplicate name throws.
	 */
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "bowsmod");
	/**
	 * The registry name string is the id the game and the asset files use; the Java field name
	 * matters only to code such as ModCreativeTabs.
	 */
	public static final RegistryObject<Item> NIT_TETIVA = ITEMS.register("nit_tetiva", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> PAUTINA_TETIVA = ITEMS.register("pautina_tetiva", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> KOZHANAYA_TETIVA = ITEMS.register("kozhanaya_tetiva", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> SLIZNEVAYA_TETIVA = ITEMS.register("sliznevaya_tetiva", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> VEREVKA_TETIVA = ITEMS.register("verevka_tetiva", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> DUBOVOE_DREVKO = ITEMS.register("dubovoe_drevko", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> BERYOZOVOE_DREVKO = ITEMS.register("beryozovoe_drevko", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> ELOVOE_DREVKO = ITEMS.register("elovoe_drevko", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> TYOMNODUBOVOE_DREVKO = ITEMS.register("tyomnodubovoe_drevko", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> AKATSIEVOE_DREVKO = ITEMS.register("akatsievoe_drevko", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> VISHNYOVOE_DREVKO = ITEMS.register("vishnyovoe_drevko", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> BAGRYANOYE_DREVKO = ITEMS.register("bagryanoye_drevko", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> ISKAZHYONNOYE_DREVKO = ITEMS.register("iskazhyonnoye_drevko", () -> new Item(new Item.Properties()));
	/**
	 * INFECTED_NASADKA is declared ahead of the other *_NASADKA items but listed last by the
	 * creative tab, so declaration order here does not set tab order.
	 */
	public static final RegistryObject<Item> INFECTED_NASADKA = ITEMS.register("infected_nasadka", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> DVUSTVOLNAYA_NASADKA = ITEMS.register("dvustvolnaya_nasadka", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> OPTICHESKAYA_NASADKA = ITEMS.register("opticheskaya_nasadka", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> METATELNAYA_NASADKA = ITEMS.register("metatelnaya_nasadka", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> SKOROSTRELNAYA_NASADKA = ITEMS.register("skorostrelnaya_nasadka", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> SLOMANNAYA_NASADKA = ITEMS.register("slomannaya_nasadka", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> SNOW_NASADKA = ITEMS.register("snow_nasadka", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> TELEPORT_NASADKA = ITEMS.register("teleport_nasadka", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> TRANQ_NASADKA = ITEMS.register("tranq_nasadka", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> SHOCKER_NASADKA = ITEMS.register("shocker_nasadka", () -> new Item(new Item.Properties()));
	/**
	 * Every bow passes m_41487_(1) to its Properties; only INFECTED_BOW, with 400, and
	 * TROTILLOBROSATEL, with 75, also call m_41503_, so the other eight bows keep the default for
	 * that setting.
	 */
	public static final RegistryObject<Item> INFECTED_BOW = ITEMS.register("infected_bow", () -> new InfectedBowItem(new Item.Properties().m_41487_(1).m_41503_(400)));
	/**
	 * Each bow has its own item class and receives Properties built inside its lambda, so each
	 * item gets a new Properties object and no settings are shared between bows.
	 */
	public static final RegistryObject<Item> DVUSTVOLNY_LUK = ITEMS.register("dvustvolny_luk", () -> new DoubleBowItem(new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> SNAYPER_CHESNOK = ITEMS.register("snayper_chesnok", () -> new SniperBowItem(new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> TROTILLOBROSATEL = ITEMS.register("trotillobrosatel", () -> new TNTBowItem(new Item.Properties().m_41487_(1).m_41503_(75)));
	public static final RegistryObject<Item> LUK_MINIGAN = ITEMS.register("luk_minigan", () -> new MinigunBowItem(new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> SLOMANNY_LUK = ITEMS.register("slomanny_luk", () -> new BrokenBowItem(new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> SNOW_BOW = ITEMS.register("snow_bow", () -> new SnowBowItem(new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> TELEPORT_BOW = ITEMS.register("teleport_bow", () -> new TeleportBowItem(new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> TRANQ_BOW = ITEMS.register("tranq_bow", () -> new TranqBowItem(new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> SHOCKER_BOW = ITEMS.register("shocker_bow", () -> new ShockerBowItem(new Item.Properties().m_41487_(1)));
	/**
	 * EXPLOSIVE_ARROW is declared apart from the other eleven CustomArrowItem entries but, like
	 * them, takes default Properties; all twelve arrows share that one class.
	 */
	public static final RegistryObject<Item> EXPLOSIVE_ARROW = ITEMS.register("explosive_arrow", () -> new CustomArrowItem(new Item.Properties()));
	/**
	 * ARROW_SHAFT_BLANK and ARROW_SHAFT are plain items; the tab shows them right after the
	 * *_DREVKO items.
	 */
	public static final RegistryObject<Item> ARROW_SHAFT_BLANK = ITEMS.register("arrow_shaft_blank", () -> new Item(new Item.Properties()));
	/**
	 * CROOKED_ARROW is a plain Item rather than a CustomArrowItem, and ModCreativeTabs does not
	 * add it to BOWS_TAB.
	 */
	public static final RegistryObject<Item> CROOKED_ARROW = ITEMS.register("crooked_arrow", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> ARROW_SHAFT = ITEMS.register("arrow_shaft", () -> new Item(new Item.Properties()));
	/**
	 * The twelve *_HEAD items match the twelve CustomArrowItem arrows name for name (STONE_HEAD
	 * with STONE_ARROW, and so on), but the heads themselves are plain items.
	 */
	public static final RegistryObject<Item> STONE_HEAD = ITEMS.register("stone_head", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> COPPER_HEAD = ITEMS.register("copper_head", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> GOLD_HEAD = ITEMS.register("gold_head", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> IRON_HEAD = ITEMS.register("iron_head", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> DIAMOND_HEAD = ITEMS.register("diamond_head", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> AMETHYST_HEAD = ITEMS.register("amethyst_head", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> SPEED_HEAD = ITEMS.register("speed_head", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> FIRE_HEAD = ITEMS.register("fire_head", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> HEAVY_HEAD = ITEMS.register("heavy_head", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> TRANQ_HEAD = ITEMS.register("tranq_head", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> EXPLOSIVE_HEAD = ITEMS.register("explosive_head", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> PRISMARINE_HEAD = ITEMS.register("prismarine_head", () -> new Item(new Item.Properties()));
	/**
	 * The arrow items take default Properties with no m_41487_ call, unlike the bows and the book.
	 */
	public static final RegistryObject<Item> PRISMARINE_ARROW = ITEMS.register("prismarine_arrow", () -> new CustomArrowItem(new Item.Properties()));
	public static final RegistryObject<Item> STONE_ARROW = ITEMS.register("stone_arrow", () -> new CustomArrowItem(new Item.Properties()));
	public static final RegistryObject<Item> COPPER_ARROW = ITEMS.register("copper_arrow", () -> new CustomArrowItem(new Item.Properties()));
	public static final RegistryObject<Item> GOLD_ARROW = ITEMS.register("gold_arrow", () -> new CustomArrowItem(new Item.Properties()));
	public static final RegistryObject<Item> IRON_ARROW = ITEMS.register("iron_arrow", () -> new CustomArrowItem(new Item.Properties()));
	public static final RegistryObject<Item> DIAMOND_ARROW = ITEMS.register("diamond_arrow", () -> new CustomArrowItem(new Item.Properties()));
	public static final RegistryObject<Item> AMETHYST_ARROW = ITEMS.register("amethyst_arrow", () -> new CustomArrowItem(new Item.Properties()));
	public static final RegistryObject<Item> SPEED_ARROW = ITEMS.register("speed_arrow", () -> new CustomArrowItem(new Item.Properties()));
	public static final RegistryObject<Item> FIRE_ARROW = ITEMS.register("fire_arrow", () -> new CustomArrowItem(new Item.Properties()));
	public static final RegistryObject<Item> HEAVY_ARROW = ITEMS.register("heavy_arrow", () -> new CustomArrowItem(new Item.Properties()));
	public static final RegistryObject<Item> TRANQ_ARROW = ITEMS.register("tranq_arrow", () -> new CustomArrowItem(new Item.Properties()));
    /**
     * ARCHER_BOOK calls m_41487_(1) as the bows do, and it is the last entry added to BOWS_TAB.
     */
    public static final RegistryObject<Item> ARCHER_BOOK = ITEMS.register("archer_book", () -> new ArcherBookItem(new Item.Properties().m_41487_(1)));
    /**
     * One recipe note a bow, kept out of the creative tab. Each names its bow as the book does and
     * gives that bow's recipe: its attachment, a shaft and a string.
     */
    public static final RegistryObject<Item> DVUSTVOLNY_LUK_NOTE = ITEMS.register("dvustvolny_luk_note", () -> new ArcherNoteItem(new Item.Properties(), "Двуствольный", "Двуствольная насадка + любое древко + любая тетива"));
    /**
     * Each note's registry name is its bow's registry name plus "_note" (snayper_chesnok becomes
     * snayper_chesnok_note); the two strings are passed straight to the ArcherNoteItem constructor
     * rather than as translation keys.
     */
    public static final RegistryObject<Item> SNAYPER_CHESNOK_NOTE = ITEMS.register("snayper_chesnok_note", () -> new ArcherNoteItem(new Item.Properties(), "Снайпер-чеснок", "Оптическая насадка + любое древко + любая тетива"));
    public static final RegistryObject<Item> TROTILLOBROSATEL_NOTE = ITEMS.register("trotillobrosatel_note", () -> new ArcherNoteItem(new Item.Properties(), "Тротиллобросатель", "Метательная насадка + любое древко + любая тетива"));
    public static final RegistryObject<Item> LUK_MINIGAN_NOTE = ITEMS.register("luk_minigan_note", () -> new ArcherNoteItem(new Item.Properties(), "Лук-миниган", "Скорострельная насадка + любое древко + любая тетива"));
    public static final RegistryObject<Item> SLOMANNY_LUK_NOTE = ITEMS.register("slomanny_luk_note", () -> new ArcherNoteItem(new Item.Properties(), "Сломанный", "Сломанная насадка + любое древко + любая тетива"));
    public static final RegistryObject<Item> SNOW_BOW_NOTE = ITEMS.register("snow_bow_note", () -> new ArcherNoteItem(new Item.Properties(), "Снегострел", "Снежная насадка + любое древко + любая тетива"));
    public static final RegistryObject<Item> TELEPORT_BOW_NOTE = ITEMS.register("teleport_bow_note", () -> new ArcherNoteItem(new Item.Properties(), "Телепортер", "Телепортная насадка + любое древко + любая тетива"));
    public static final RegistryObject<Item> TRANQ_BOW_NOTE = ITEMS.register("tranq_bow_note", () -> new ArcherNoteItem(new Item.Properties(), "Транклюкатор", "Транквилизаторная насадка + любое древко + любая тетива"));
    public static final RegistryObject<Item> SHOCKER_BOW_NOTE = ITEMS.register("shocker_bow_note", () -> new ArcherNoteItem(new Item.Properties(), "Шокер 3000", "Шоковая насадка + любое древко + любая тетива"));
    /**
     * The ten notes cover all ten bows, one note per bow, and they take default Properties, unlike
     * the bows.
     */
    public static final RegistryObject<Item> INFECTED_BOW_NOTE = ITEMS.register("infected_bow_note", () -> new ArcherNoteItem(new Item.Properties(), "Заражённый", "Заражённая насадка + любое древко + любая тетива"));
    
}
