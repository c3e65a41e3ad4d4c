package rensanex.Mathioks;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.EventHandler;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;
import net.minecraftforge.common.MinecraftForge;
import rensanex.Mathioks.ExtraFunctions.ExtendedReachAttackMessage;
import rensanex.Mathioks.ExtraFunctions.SyncAQuestsMessage;
import rensanex.Mathioks.ExtraFunctions.SyncBQuestsMessage;
import rensanex.Mathioks.ExtraFunctions.SyncByakuganSizeMessage;
import rensanex.Mathioks.ExtraFunctions.SyncChakraExperienceMessage;
import rensanex.Mathioks.ExtraFunctions.SyncEightGatesStageMessage;
import rensanex.Mathioks.ExtraFunctions.SyncLavaChakraModeMessage;
import rensanex.Mathioks.ExtraFunctions.SynctenseiganMessage;
import rensanex.Mathioks.block.Blockss;

/**
 * The mod: its creative tab, items, blocks, entities, network channel and the /admin command.
 */
@Mod(modid = RensaNex.MODID, name = "RensaNex", version = "1.0")
public class RensaNex {
	public static final String MODID = "tm";

	@Mod.Instance(MODID)
	public static RensaNex instance;

	@SidedProxy(clientSide = "rensanex.Mathioks.ClientProxy", serverSide = "rensanex.Mathioks.CommonProxy")
	public static CommonProxy proxy;

	public static SimpleNetworkWrapper network;

	public static CreativeTabs tabTools = new CreativeTabs("tabTools") {
		@Override
		public Item func_78016_d() {
			return RyoGold;
		}
	};

	public static Item RyoGold, RyoSilver, ItemChidori, ItemKaguyaBone, ItemKaguyaBone2, ItemSusanooSword, RinneganChakraRod,
			FlyingThunderKunaiItem;

	private int entityId;

	@EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
		network.registerMessage(SyncAQuestsMessage.Handler.class, SyncAQuestsMessage.class, 0, Side.CLIENT);
		network.registerMessage(SyncBQuestsMessage.Handler.class, SyncBQuestsMessage.class, 1, Side.CLIENT);
		network.registerMessage(SyncByakuganSizeMessage.Handler.class, SyncByakuganSizeMessage.class, 2, Side.CLIENT);
		network.registerMessage(SyncChakraExperienceMessage.Handler.class, SyncChakraExperienceMessage.class, 3, Side.CLIENT);
		network.registerMessage(SyncEightGatesStageMessage.Handler.class, SyncEightGatesStageMessage.class, 4, Side.CLIENT);
		network.registerMessage(SyncLavaChakraModeMessage.Handler.class, SyncLavaChakraModeMessage.class, 5, Side.CLIENT);
		network.registerMessage(SynctenseiganMessage.Handler.class, SynctenseiganMessage.class, 6, Side.CLIENT);
		network.registerMessage(ExtendedReachAttackMessage.Handler.class, ExtendedReachAttackMessage.class, 7, Side.SERVER);
		MinecraftForge.EVENT_BUS.register(new ExtendedPlayerHandler());

		Blockss.register();
		RyoGold = item(new Item(), "RyoGold");
		RyoSilver = item(new Item(), "RyoSilver");
		ItemKaguyaBone = item(new ItemSword(Item.ToolMaterial.EMERALD), "ItemKaguyaBone");
		ItemSusanooSword = item(new ItemSword(Item.ToolMaterial.EMERALD), "ItemSusanooSword");
		RinneganChakraRod = item(new ItemSword(Item.ToolMaterial.EMERALD), "RinneganChakraRod");
		item(new rensanex.Mathioks.Quests.AQuestEscort(), "AQuestEscort");
		item(new rensanex.Mathioks.Quests.BQuestEscort(), "BQuestEscort");
		item(new rensanex.Mathioks.Final.BindingSnakeGlare(), "BindingSnakeGlare");
		item(new rensanex.Mathioks.Final.BoilReleaseMeltdown(), "BoilReleaseMeltdown");
		item(new rensanex.Mathioks.Final.BoilReleasePropulsionFist(), "BoilReleasePropulsionFist");
		item(new rensanex.Mathioks.Final.BoilReleaseUnrivalledStrength(), "BoilReleaseUnrivalledStrength");
		item(new rensanex.Mathioks.Final.ByakuganEightTrigramsVacuumPalm(), "ByakuganEightTrigramsVacuumPalm");
		item(new rensanex.Mathioks.Final.ByakuganGentleFist(), "ByakuganGentleFist");
		item(new rensanex.Mathioks.item.ChakraRestoreItem(), "ChakraRestoreItem");
		item(new rensanex.Mathioks.item.ChakraRestoreItem2(), "ChakraRestoreItem2");
		item(new rensanex.Mathioks.item.ChakraRestoreItem3(), "ChakraRestoreItem3");
		item(new rensanex.Mathioks.item.ChakraRestoreItem4(), "ChakraRestoreItem4");
		item(new rensanex.Mathioks.SealingJutsu.ChakraSeal(), "ChakraSeal");
		item(new rensanex.Mathioks.item.ChidoriSenbonItem(), "ChidoriSenbonItem");
		item(new rensanex.Mathioks.Final.ChinoikeGenjutsu(), "ChinoikeGenjutsu");
		item(new rensanex.Mathioks.SealingJutsu.ContractSeal(), "ContractSeal");
		item(new rensanex.Mathioks.Final.CT.CrystalDragonItem(), "CrystalDragonItem");
		item(new rensanex.Mathioks.Final.CrystalReleaseCrystalArmor(), "CrystalReleaseCrystalArmor");
		item(new rensanex.Mathioks.Kinjutsu.CurseMandala(), "CurseMandala");
		item(new rensanex.Mathioks.Taijutsu.DaytimeTigerItem(), "DaytimeTigerItem");
		item(new rensanex.Mathioks.item.DefeatChomei(), "DefeatChomei");
		item(new rensanex.Mathioks.item.DefeatGyuki(), "DefeatGyuki");
		item(new rensanex.Mathioks.item.DefeatIsobu(), "DefeatIsobu");
		item(new rensanex.Mathioks.item.DefeatJuubi(), "DefeatJuubi");
		item(new rensanex.Mathioks.item.DefeatKokuo(), "DefeatKokuo");
		item(new rensanex.Mathioks.item.DefeatKurama(), "DefeatKurama");
		item(new rensanex.Mathioks.item.DefeatMatatabi(), "DefeatMatatabi");
		item(new rensanex.Mathioks.item.DefeatSaiken(), "DefeatSaiken");
		item(new rensanex.Mathioks.item.DefeatShukaku(), "DefeatShukaku");
		item(new rensanex.Mathioks.item.DefeatSonGoku(), "DefeatSonGoku");
		item(new rensanex.Mathioks.Taijutsu.DynamicEntry(), "DynamicEntry");
		item(new rensanex.Mathioks.Final.EarthReleaseEarthSpear(), "EarthReleaseEarthSpear");
		item(new rensanex.Mathioks.Final.EarthReleaseEarthWall(), "EarthReleaseEarthWall");
		item(new rensanex.Mathioks.Final.EarthReleaseSandWaterfallFuneral(), "EarthReleaseSandWaterfallFuneral");
		item(new rensanex.Mathioks.Final.EarthReleaseShieldOfSand(), "EarthReleaseShieldOfSand");
		item(new rensanex.Mathioks.HolidayEvents.Easter2018.Easter2018Genjutsu(), "Easter2018Genjutsu");
		item(new rensanex.Mathioks.HolidayEvents.Easter2018.Easter2018Kinjutsu(), "Easter2018Kinjutsu");
		item(new rensanex.Mathioks.HolidayEvents.Easter2018.Easter2018Summon(), "Easter2018Summon");
		item(new rensanex.Mathioks.Taijutsu.EveningElephant(), "EveningElephant");
		item(new rensanex.Mathioks.Final.ExplosionReleaseC3(), "ExplosionReleaseC3");
		item(new rensanex.Mathioks.Final.ExplosionReleaseExplodingPalm(), "ExplosionReleaseExplodingPalm");
		item(new rensanex.Mathioks.Final.ExplosionReleaseLandmineFist(), "ExplosionReleaseLandmineFist");
		item(new rensanex.Mathioks.Final.ExplosiveClay(), "ExplosiveClay");
		item(new rensanex.Mathioks.Final.ExplosiveClayBirds(), "ExplosiveClayBirds");
		item(new rensanex.Mathioks.Final.ExplosiveClaySpiders(), "ExplosiveClaySpiders");
		item(new rensanex.Mathioks.Final.FireRelease(), "FireRelease");
		item(new rensanex.Mathioks.Final.FireReleaseFireBallJutsu(), "FireReleaseFireBallJutsu");
		item(new rensanex.Mathioks.Final.FireReleaseFireWall(), "FireReleaseFireWall");
		item(new rensanex.Mathioks.Final.FireReleasePhoenixFlowerJutsu(), "FireReleasePhoenixFlowerJutsu");
		item(new rensanex.Mathioks.Final.FireReleaseRunningFireJutsu(), "FireReleaseRunningFireJutsu");
		item(new rensanex.Mathioks.Final.CT.FlameDragonItem(), "FlameDragonItem");
		FlyingThunderKunaiItem = item(new rensanex.Mathioks.item.FlyingThunderKunaiItem(), "FlyingThunderKunaiItem");
		item(new rensanex.Mathioks.Taijutsu.FrontLotus(), "FrontLotus");
		item(new rensanex.Mathioks.item.FuhmaShurikenItem(), "FuhmaShurikenItem");
		item(new rensanex.Mathioks.Final.GateOfHealing(), "GateOfHealing");
		item(new rensanex.Mathioks.Final.GateOfLimit(), "GateOfLimit");
		item(new rensanex.Mathioks.Final.GateOfPain(), "GateOfPain");
		item(new rensanex.Mathioks.SevenSwordsmen.GunbaiItem(Item.ToolMaterial.EMERALD), "GunbaiItem");
		item(new rensanex.Mathioks.Kenjutsu.HeavenCutter(), "HeavenCutter");
		item(new rensanex.Mathioks.SevenSwordsmen.HiramekareiItem(Item.ToolMaterial.EMERALD), "HiramekareiItem");
		item(new rensanex.Mathioks.Final.IburiClanSmokeForm2(), "IburiClanSmokeForm2");
		item(new rensanex.Mathioks.Final.IburiClanSmokeGun(), "IburiClanSmokeGun");
		item(new rensanex.Mathioks.Final.IceReleaseDemonicIceMirrors(), "IceReleaseDemonicIceMirrors");
		item(new rensanex.Mathioks.Final.IceReleaseDome(), "IceReleaseDome");
		item(new rensanex.Mathioks.Final.IceReleaseIceDragon(), "IceReleaseIceDragon");
		item(new rensanex.Mathioks.Final.IceReleaseIceNeedles(), "IceReleaseIceNeedles");
		item(new rensanex.Mathioks.Final.IceReleaseIcePrisonTechnique(), "IceReleaseIcePrisonTechnique");
		item(new rensanex.Mathioks.item.ItemBodyFlickerTechnique(), "ItemBodyFlickerTechnique");
		ItemChidori = item(new rensanex.Mathioks.item.ItemChidori(), "ItemChidori");
		item(new rensanex.Mathioks.item.ItemIntimidation(), "ItemIntimidation");
		ItemKaguyaBone2 = item(new rensanex.Mathioks.item.ItemKaguyaBone2(Item.ToolMaterial.EMERALD), "ItemKaguyaBone2");
		item(new rensanex.Mathioks.item.ItemRasengan(), "ItemRasengan");
		item(new rensanex.Mathioks.SevenSwordsmen.ItemShakujoMadara(Item.ToolMaterial.EMERALD), "ItemShakujoMadara");
		item(new rensanex.Mathioks.SevenSwordsmen.ItemShakujoObito(Item.ToolMaterial.EMERALD), "ItemShakujoObito");
		item(new rensanex.Mathioks.item.ItemSmokeFist(), "ItemSmokeFist");
		item(new rensanex.Mathioks.item.ItemSmokeGun(), "ItemSmokeGun");
		item(new rensanex.Mathioks.item.ItemThunderBlade(Item.ToolMaterial.EMERALD), "ItemThunderBlade");
		item(new rensanex.Mathioks.Final.ItemTsukuyomi(), "ItemTsukuyomi");
		item(new rensanex.Mathioks.item.ItemWatercuttingSword(Item.ToolMaterial.EMERALD), "ItemWatercuttingSword");
		item(new rensanex.Mathioks.SevenSwordsmen.KabutowariItem(Item.ToolMaterial.EMERALD), "KabutowariItem");
		item(new rensanex.Mathioks.Final.KageKunaiJutsu(), "KageKunaiJutsu");
		item(new rensanex.Mathioks.Final.KageShurikenJutsu(), "KageShurikenJutsu");
		item(new rensanex.Mathioks.Final.KageSmallShurikenJutsu(), "KageSmallShurikenJutsu");
		item(new rensanex.Mathioks.SevenSwordsmen.KagutsuchiSwordItem(Item.ToolMaterial.EMERALD), "KagutsuchiSwordItem");
		item(new rensanex.Mathioks.Final.KaguyClanBoneWall(), "KaguyClanBoneWall");
		item(new rensanex.Mathioks.Final.KaguyaClanCamellia(), "KaguyaClanCamellia");
		item(new rensanex.Mathioks.Final.KaguyaClanFern(), "KaguyaClanFern");
		item(new rensanex.Mathioks.Final.KaguyaClanFlower(), "KaguyaClanFlower");
		item(new rensanex.Mathioks.Final.KaguyaClanVine(), "KaguyaClanVine");
		item(new rensanex.Mathioks.Final.KetsuryuganExpodingBloodTouch(), "KetsuryuganExpodingBloodTouch");
		item(new rensanex.Mathioks.Final.KetsuryuganGenjutsu(), "KetsuryuganGenjutsu");
		item(new rensanex.Mathioks.Final.KetsuryuganGenjutsu2(), "KetsuryuganGenjutsu2");
		item(new rensanex.Mathioks.SevenSwordsmen.KibaItem(Item.ToolMaterial.EMERALD), "KibaItem");
		item(new rensanex.Mathioks.SevenSwordsmen.KubikiribochoItem(Item.ToolMaterial.EMERALD), "KubikiribochoItem");
		item(new rensanex.Mathioks.Final.KuramaClanCave(), "KuramaClanCave");
		item(new rensanex.Mathioks.Final.KuramaClanEclipse(), "KuramaClanEclipse");
		item(new rensanex.Mathioks.Final.KuramaClanHerd(), "KuramaClanHerd");
		item(new rensanex.Mathioks.Final.KuramaMind(), "KuramaMind");
		item(new rensanex.Mathioks.Final.LavaReleaseChakraMode(), "LavaReleaseChakraMode");
		item(new rensanex.Mathioks.Final.LavaReleaseCongealing(), "LavaReleaseCongealing");
		item(new rensanex.Mathioks.Final.LavaReleaseStreamRockTechnique(), "LavaReleaseStreamRockTechnique");
		item(new rensanex.Mathioks.Taijutsu.LeafDragonGodItem(), "LeafDragonGodItem");
		item(new rensanex.Mathioks.Taijutsu.LeafHurricane(), "LeafHurricane");
		item(new rensanex.Mathioks.Taijutsu.LeafWhirlwind(), "LeafWhirlwind");
		item(new rensanex.Mathioks.Final.LightningReleaseChidori(), "LightningReleaseChidori");
		item(new rensanex.Mathioks.Final.LightningReleaseChidoriNagashi(), "LightningReleaseChidoriNagashi");
		item(new rensanex.Mathioks.Final.LightningReleaseChidoriSenbon(), "LightningReleaseChidoriSenbon");
		item(new rensanex.Mathioks.Final.LightningReleaseChidoriSharpSpear(), "LightningReleaseChidoriSharpSpear");
		item(new rensanex.Mathioks.Final.LightningReleaseKirin(), "LightningReleaseKirin");
		item(new rensanex.Mathioks.Final.LightningReleaseLariat(), "LightningReleaseLariat");
		item(new rensanex.Mathioks.Final.LightningReleaseLightningMode(), "LightningReleaseLightningMode");
		item(new rensanex.Mathioks.Final.MagnetReleaseGoldPush(), "MagnetReleaseGoldPush");
		item(new rensanex.Mathioks.Final.MagnetReleaseIronDrizzle(), "MagnetReleaseIronDrizzle");
		item(new rensanex.Mathioks.Final.CT.MatatabiGreatFireballFastItem(), "MatatabiGreatFireballFastItem");
		item(new rensanex.Mathioks.Medical.MedicalCreationRebirth(), "MedicalCreationRebirth");
		item(new rensanex.Mathioks.Medical.MedicalNinjaArtCreationRebirthSOAHT(), "MedicalNinjaArtCreationRebirthSOAHT");
		item(new rensanex.Mathioks.Medical.MedicalNourishmentJutsu(), "MedicalNourishmentJutsu");
		item(new rensanex.Mathioks.Medical.MedicalStrengthOfAHundredSeal(), "MedicalStrengthOfAHundredSeal");
		item(new rensanex.Mathioks.Final.ClanJutsu.NaraClanShadowImitationTechnique(), "NaraClanShadowImitationTechnique");
		item(new rensanex.Mathioks.Taijutsu.NightGuy(), "NightGuy");
		item(new rensanex.Mathioks.Taijutsu.NightPhoenix(), "NightPhoenix");
		item(new rensanex.Mathioks.SevenSwordsmen.NuibariItem(Item.ToolMaterial.EMERALD), "NuibariItem");
		item(new rensanex.Mathioks.Taijutsu.OneThousandMetrePunch(), "OneThousandMetrePunch");
		item(new rensanex.Mathioks.Final.CT.RashomonItem(), "RashomonItem");
		item(new rensanex.Mathioks.Taijutsu.ReverseLotus(), "ReverseLotus");
		item(new rensanex.Mathioks.Final.RinneganAlmightyPush(), "RinneganAlmightyPush");
		item(new rensanex.Mathioks.Final.RinneganAmenotejikara(), "RinneganAmenotejikara");
		item(new rensanex.Mathioks.Final.RinneganChakraRods(), "RinneganChakraRods");
		item(new rensanex.Mathioks.Final.RinneganLimbo(), "RinneganLimbo");
		item(new rensanex.Mathioks.SevenSwordsmen.SamehadaItem(Item.ToolMaterial.EMERALD), "SamehadaItem");
		item(new rensanex.Mathioks.Final.ScorchReleaseExtremelySteamingMurder(), "ScorchReleaseExtremelySteamingMurder");
		item(new rensanex.Mathioks.Final.ScorchReleaseHeath(), "ScorchReleaseHeath");
		item(new rensanex.Mathioks.Final.ScorchReleaseIncineratingFlare(), "ScorchReleaseIncineratingFlare");
		item(new rensanex.Mathioks.Final.ScorchReleaseMultipleFallingSuns(), "ScorchReleaseMultipleFallingSuns");
		item(new rensanex.Mathioks.Final.ScorchReleaseSetup(), "ScorchReleaseSetup");
		item(new rensanex.Mathioks.SevenSwordsmen.ScytheHidanItem(Item.ToolMaterial.EMERALD), "ScytheHidanItem");
		item(new rensanex.Mathioks.Final.SharinganCoercion(), "SharinganCoercion");
		item(new rensanex.Mathioks.Final.SharinganCrows(), "SharinganCrows");
		item(new rensanex.Mathioks.Final.SharinganGenjutsuCrows(), "SharinganGenjutsuCrows");
		item(new rensanex.Mathioks.Final.SharinganNegativeConfusion(), "SharinganNegativeConfusion");
		item(new rensanex.Mathioks.Final.SharinganShacklingStakesTechnique(), "SharinganShacklingStakesTechnique");
		item(new rensanex.Mathioks.Final.SharinganSubstitutionJutsu(), "SharinganSubstitutionJutsu");
		item(new rensanex.Mathioks.Final.SharinganTotsukaBlade(), "SharinganTotsukaBlade");
		item(new rensanex.Mathioks.SevenSwordsmen.ShibukiItem(Item.ToolMaterial.EMERALD), "ShibukiItem");
		item(new rensanex.Mathioks.item.ShurikenItem(), "ShurikenItem");
		item(new rensanex.Mathioks.Final.SteelReleaseAssimilationShrapnel(), "SteelReleaseAssimilationShrapnel");
		item(new rensanex.Mathioks.Final.SteelReleaseBlackpunch(), "SteelReleaseBlackpunch");
		item(new rensanex.Mathioks.Final.SteelReleaseImpervious(), "SteelReleaseImpervious");
		item(new rensanex.Mathioks.Final.SteelReleaseIronClad(), "SteelReleaseIronClad");
		item(new rensanex.Mathioks.Final.CT.SteelReleaseSteelProjectile(), "SteelReleaseSteelProjectile");
		item(new rensanex.Mathioks.Final.SteelReleaseSteelShield(), "SteelReleaseSteelShield");
		item(new rensanex.Mathioks.Final.StormReleaseBlackHunting(), "StormReleaseBlackHunting");
		item(new rensanex.Mathioks.Final.StormReleaseDemon(), "StormReleaseDemon");
		item(new rensanex.Mathioks.Final.StormReleaseLaserCircus(), "StormReleaseLaserCircus");
		item(new rensanex.Mathioks.Taijutsu.StrongFist(), "StrongFist");
		item(new rensanex.Mathioks.Final.Summons.SummonAoda(), "SummonAoda");
		item(new rensanex.Mathioks.Final.Summons.SummonArmoredNinken(), "SummonArmoredNinken");
		item(new rensanex.Mathioks.Final.Summons.SummonGamakichi(), "SummonGamakichi");
		item(new rensanex.Mathioks.Final.Summons.SummonKatsuyu(), "SummonKatsuyu");
		item(new rensanex.Mathioks.Final.Summons.SummonLog(), "SummonLog");
		item(new rensanex.Mathioks.Final.Summons.SummonManda(), "SummonManda");
		item(new rensanex.Mathioks.Final.Summons.SummonNinjaZombie(), "SummonNinjaZombie");
		item(new rensanex.Mathioks.TailedBeastJutsu.TailedBeastContinuousJutsuItem(), "TailedBeastContinuousJutsuItem");
		item(new rensanex.Mathioks.item.TenseiUnlock(), "TenseiUnlock");
		item(new rensanex.Mathioks.Final.ClanJutsu.TsuchigumoForbiddenLife(), "TsuchigumoForbiddenLife");
		item(new rensanex.Mathioks.SevenSwordsmen.UchihaKusanagiItem(Item.ToolMaterial.EMERALD), "UchihaKusanagiItem");
		item(new rensanex.Mathioks.SevenSwordsmen.UchihaKusanagiItem2(Item.ToolMaterial.EMERALD), "UchihaKusanagiItem2");
		item(new rensanex.Mathioks.Final.ClanJutsu.UzumakiHealBite(), "UzumakiHealBite");
		item(new rensanex.Mathioks.Final.CT.WaterDragonItem(), "WaterDragonItem");
		item(new rensanex.Mathioks.Final.WaterReleaseExplodingWaterCollidingWave(), "WaterReleaseExplodingWaterCollidingWave");
		item(new rensanex.Mathioks.Final.WaterReleaseGreatWaterArm(), "WaterReleaseGreatWaterArm");
		item(new rensanex.Mathioks.Final.WaterReleaseHiddenMist(), "WaterReleaseHiddenMist");
		item(new rensanex.Mathioks.Final.WaterReleaseStormyBlockade(), "WaterReleaseStormyBlockade");
		item(new rensanex.Mathioks.Final.WaterReleaseWaterSharkJutsu(), "WaterReleaseWaterSharkJutsu");
		item(new rensanex.Mathioks.Final.WindReleaseAirBullets(), "WindReleaseAirBullets");
		item(new rensanex.Mathioks.Final.WindReleaseScattering(), "WindReleaseScattering");
		item(new rensanex.Mathioks.Final.WindReleaseVacuumSerialWaves(), "WindReleaseVacuumSerialWaves");
		item(new rensanex.Mathioks.Final.WindReleaseWindMode(), "WindReleaseWindMode");
		item(new rensanex.Mathioks.Final.WoodReleaseCutting(), "WoodReleaseCutting");
		item(new rensanex.Mathioks.Final.WoodReleasePillarPrison(), "WoodReleasePillarPrison");
		item(new rensanex.Mathioks.Final.WoodReleaseTallTrees(), "WoodReleaseTallTrees");
		item(new rensanex.Mathioks.Final.WoodReleaseTreeBind(), "WoodReleaseTreeBind");
		item(new rensanex.Mathioks.Final.WoodReleaseWorld(), "WoodReleaseWorld");
		item(new rensanex.Mathioks.Final.YangReleaseDomeOfLight(), "YangReleaseDomeOfLight");
		item(new rensanex.Mathioks.Final.YangReleaseFlashOfLight(), "YangReleaseFlashOfLight");
		item(new rensanex.Mathioks.Final.YangReleaseMultipleSwordsOfLight(), "YangReleaseMultipleSwordsOfLight");
		item(new rensanex.Mathioks.Final.YangReleaseSwordsOfLight(), "YangReleaseSwordsOfLight");
		item(new rensanex.Mathioks.Final.YinReleaseDomeOfDarkness(), "YinReleaseDomeOfDarkness");
		item(new rensanex.Mathioks.Final.YinReleaseFlashOfDarkness(), "YinReleaseFlashOfDarkness");
		item(new rensanex.Mathioks.Final.YinReleaseMultipleSwordsOfDarkness(), "YinReleaseMultipleSwordsOfDarkness");
		item(new rensanex.Mathioks.Final.YinReleaseSwordsOfDarkness(), "YinReleaseSwordsOfDarkness");
		entity(rensanex.Mathioks.Entity.NewClanEntity.Aburame.Aburame_1_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Aburame.Aburame_3_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Aburame.Aburame_4_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Aburame.Aburame_5_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Inuzuka.Akamaru.Akamaru_3_Entity.class);
		entity(rensanex.Mathioks.Boss.AkatsukiItachi.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Akimichi.Akimichi_1_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Akimichi.Akimichi_2_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Akimichi.Akimichi_3_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Akimichi.Akimichi_5_Entity.class);
		entity(rensanex.Mathioks.Final.CT.BoilReleaseMeltdownEntity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Shirogane.Bullet_1_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Shirogane.Bullet_2_Entity.class);
		entity(rensanex.Mathioks.item.ChidoriSenbonEntity.class);
		entity(rensanex.Mathioks.Final.ChinoikeGenjutsuEntity.class);
		entity(rensanex.Mathioks.Final.ChinoikeGenjutsuEntitySet.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Chinoike.Chinoike_1_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Chinoike.Chinoike_2_Entity.class);
		entity(rensanex.Mathioks.Final.CT.CrystalDragonEntity.class);
		entity(rensanex.Mathioks.Taijutsu.DaytimeTigerEntity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Earth.Earth_2_Entity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Earth.Earth_3_Entity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Earth.Earth_4_Entity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Earth.Earth_5_Entity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Earth.Earth_6_Entity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Earth.Earth_8_Entity.class);
		entity(rensanex.Mathioks.HolidayEvents.Easter2018.Easter2018EggsorcismEntity.class);
		entity(rensanex.Mathioks.HolidayEvents.Easter2018.Easter2018PandorasEggEntity.class);
		entity(rensanex.Mathioks.Entity.EntityAmaterasu.class);
		entity(rensanex.Mathioks.NPC.EntityAmbusherBoss.class);
		entity(rensanex.Mathioks.NPC.EntityAmbusherGenin.class);
		entity(rensanex.Mathioks.Entity.EntityAmenotejikara.class);
		entity(rensanex.Mathioks.Entity.EntityByukuganVaccumPalm.class);
		entity(CalleVan.EntityCalleVan.class);
		entity(rensanex.Mathioks.Entity.EntityCoercion.class);
		entity(rensanex.Mathioks.Jutsu.EntityCrowDisguiseJutsu.class);
		entity(rensanex.Mathioks.Kinjutsu.EntityCurseMandala.class);
		entity(CyviZo.EntityCyviZo.class);
		entity(DalbeRa.EntityDalbeRa.class);
		entity(rensanex.Mathioks.Entity.EntityEarthSpear.class);
		entity(rensanex.Mathioks.Entity.EntityGenjutsuCrows.class);
		entity(rensanex.Mathioks.Jutsu.EntityIllusionWolfKurama.class);
		entity(rensanex.Mathioks.Entity.EntityJouganStop.class);
		entity(rensanex.Mathioks.Entity.EntityKagutsuchiFallingSwords.class);
		entity(rensanex.Mathioks.Entity.EntityKaguyaBonePrison.class);
		entity(rensanex.Mathioks.Entity.EntityKaguyaSpearBones.class);
		entity(rensanex.Mathioks.DimensionKamui.EntityKamui.class);
		entity(rensanex.Mathioks.item.EntityKuramaGenjutsu1.class);
		entity(rensanex.Mathioks.item.EntityKuramaGenjutsu2.class);
		entity(rensanex.Mathioks.Rinnegan.EntityLimbo.class);
		entity(rensanex.Mathioks.Entity.EntityNegativeConfusion.class);
		entity(rensanex.Mathioks.Entity.EntityPhoenixFlowerJutsu.class);
		entity(rensanex.Mathioks.NPC.EntityQuestGiver.class);
		entity(rensanex.Mathioks.Entity.EntitySandBurial.class);
		entity(rensanex.Mathioks.Entity.EntityShacklingStakesTechnique.class);
		entity(rensanex.Mathioks.Entity.EntitySharinganKagutsuchiFlameControl.class);
		entity(rensanex.Mathioks.item.EntitySmokeGun.class);
		entity(rensanex.Mathioks.Jutsu.EntitySnakeJutsu2.class);
		entity(rensanex.Mathioks.Entity.EntityStormDemon.class);
		entity(fenroRen.EntitySusanooStage0.class);
		entity(rensanex.Mathioks.Entity.EntityTsukuyomi.class);
		entity(rensanex.Mathioks.Entity.EntityWindAirBullets.class);
		entity(rensanex.Mathioks.Entity.EntityWindVacuumSerialWaves.class);
		entity(rensanex.Mathioks.Final.EntityYangReleaseFlashOfLight.class);
		entity(rensanex.Mathioks.Final.EntityYinReleaseFlashOfDarkness.class);
		entity(rensanex.Mathioks.Final.CT.ExplosionReleaseC3Entity.class);
		entity(rensanex.Mathioks.Final.ExplosiveClayBirdsEntity.class);
		entity(rensanex.Mathioks.Final.ExplosiveClaySpidersEntity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Fire.Fire_1_Entity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Fire.Fire_2_Entity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Fire.Fire_3_Entity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Fire.Fire_4_Entity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Fire.Fire_4_Entity_1.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Fire.Fire_5_Entity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Fire.Fire_6_Entity.class);
		entity(rensanex.Mathioks.Final.CT.FlameDragonEntity.class);
		entity(rensanex.Mathioks.item.FlyingThunderKunaiEntity.class);
		entity(rensanex.Mathioks.Final.FlyingThunderUtilTele.class);
		entity(rensanex.Mathioks.item.FuhmaShurikenEntity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Fuma.Fuma_1_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Fuma.Fuma_2_Entity.class);
		entity(rensanex.Mathioks.Final.CT.GreatFireBallEntity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Hatake.Hatake_1_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Hatake.Hatake_2_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Hozuki.Hozuki_2_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Hozuki.Hozuki_3_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Hozuki.Hozuki_4_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Hyuga.Hyuga_1_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Hyuga.Hyuga_2_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Hyuga.Hyuga_4_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Iburi.Iburi_1_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Iburi.Iburi_2_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Iburi.Iburi_3_Entity.class);
		entity(rensanex.Mathioks.Final.CT.IceReleaseDemonicMirrorEntity.class);
		entity(rensanex.Mathioks.Final.CT.IceReleaseIceDragonEntity.class);
		entity(rensanex.Mathioks.Final.CT.IceReleaseIceNeedleseEntity.class);
		entity(rensanex.Mathioks.Final.CT.IceReleaseIcePrison.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Jugo.Jugo_3_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Jugo.Jugo_4_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Jugo.Jugo_5_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Kaguya.Kaguya_2_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Kaguya.Kaguya_4_Entity.class);
		entity(rensanex.Mathioks.Final.KamuiTeleUtil.class);
		entity(rensanex.Mathioks.Entity.KetsuryuganGenjutsuEntity.class);
		entity(rensanex.Mathioks.Entity.KetsuryuganGenjutsuEntity2.class);
		entity(rensanex.Mathioks.item.KunaiEntity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Kurama.Kurama_1_Entity.class);
		entity(rensanex.Mathioks.HolidayEvents.Easter2018.KurousagiEntity.class);
		entity(rensanex.Mathioks.Final.CT.LavaCongealingEntity.class);
		entity(rensanex.Mathioks.Final.CT.LavaReleaseStreamRockTechniqueEntity.class);
		entity(rensanex.Mathioks.Taijutsu.LeafDragonGodEntity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Lighting.Lighting_1_Entity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Lighting.Lighting_2_Entity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Lighting.Lighting_3_Entity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Lighting.Lighting_4_Entity.class);
		entity(rensanex.Mathioks.Final.CT.LightningReleaseChidoriSharpSpearEntity.class);
		entity(rensanex.Mathioks.Final.CT.MagnetReleaseGoldDust2Entity2.class);
		entity(rensanex.Mathioks.Final.CT.MagnetReleaseIronDrizzleEntity.class);
		entity(rensanex.Mathioks.Final.CT.MatatabiGreatFireBallEntity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Nara.Nara_1_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Nara.Nara_2_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Nara.Nara_2_Entity_1.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Nara.Nara_4_Entity_1.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Nara.Nara_6_Entity.class);
		entity(altaRex.NewEntitySusanoo.class);
		entity(rensanex.Mathioks.NickModels.NightGuyEntity.class);
		entity(rensanex.Mathioks.Final.CT.RashomonEntity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Sarutobi.Sarutobi_1_Entity.class);
		entity(rensanex.Mathioks.Final.CT.ScorchReleaseHeathEntity.class);
		entity(rensanex.Mathioks.Final.CT.ScorchReleaseHeathEntity2.class);
		entity(rensanex.Mathioks.Final.CT.ScorchReleaseIncineratingEntity.class);
		entity(rensanex.Mathioks.Final.CT.ScorchReleaseMultipleSunsEntity.class);
		entity(rensanex.Mathioks.Final.CT.ScorchReleaseSetupEntity.class);
		entity(rensanex.Mathioks.Final.CT.ScorchReleaseSteamingEntity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Senju.Senju_2_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Senju.Senju_2_Entity_1.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Senju.Senju_3_Entity.class);
		entity(rensanex.Mathioks.Final.CT.SharinganKagutsuchiFallingSwordsEntity.class);
		entity(rensanex.Mathioks.Final.CT.SharinganKagutsuchiSwordThrowEntity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Shirogane.Shirogane_1_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Shirogane.Shirogane_2_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Shirogane.Shirogane_3_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Shirogane.Shirogane_4_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Shirogane.Shirogane_5_Entity.class);
		entity(rensanex.Mathioks.item.ShurikenEntity.class);
		entity(rensanex.Mathioks.item.ShurikenSmallEntity.class);
		entity(rensanex.Mathioks.Final.CT.SteelReleaseAssimilationShrapnelEntity.class);
		entity(rensanex.Mathioks.Final.CT.SteelReleaseSteelProjectileEntity.class);
		entity(rensanex.Mathioks.Jutsu.StormReleaseBlackHuntingEntity.class);
		entity(rensanex.Mathioks.FinalUtilities.SubstitutionUtil.class);
		entity(rensanex.Mathioks.Final.Summons.Entity.SummonAodaEntity.class);
		entity(rensanex.Mathioks.Final.Summons.Entity.SummonArmoredNinkenEntity.class);
		entity(rensanex.Mathioks.Final.Summons.Entity.SummonGamakichiEntity.class);
		entity(rensanex.Mathioks.Final.Summons.Entity.SummonKatsuyuEntity.class);
		entity(rensanex.Mathioks.Final.Summons.Entity.SummonLogEntity.class);
		entity(rensanex.Mathioks.Final.Summons.Entity.SummonMandaEntity.class);
		entity(rensanex.Mathioks.Final.Summons.Entity.SummonNinjaZombieEntity.class);
		entity(rensanex.Mathioks.TailedBeastJutsu.TailedBeastContinuousJutsuEntity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Tsuchigumo.Tsuchigumo_2_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Tsuchigumo.Tsuchigumo_3_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Uzumaki.Uzumaki_1_Entity.class);
		entity(rensanex.Mathioks.Final.CT.WaterDragonEntity.class);
		entity(rensanex.Mathioks.Final.CT.WaterSharkEntity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Water.Water_1_Entity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Water.Water_2_Entity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Water.Water_3_Entity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Water.Water_4_Entity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Water.Water_5_Entity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Water.Water_6_Entity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Wind.Wind_1_Entity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Wind.Wind_2_Entity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Wind.Wind_3_Entity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Wind.Wind_4_Entity.class);
		entity(rensanex.Mathioks.Entity.NewReleaseEntity.Wind.Wind_5_Entity.class);
		entity(rensanex.Mathioks.Final.CT.WoodReleaseCuttingEntity.class);
		entity(rensanex.Mathioks.Final.CT.WoodReleasePillarPrisonEntity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Yamanaka.Yamanaka_1_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Yamanaka.Yamanaka_2_Entity.class);
		entity(rensanex.Mathioks.Final.CT.YangReleaseSwordsEntity.class);
		entity(rensanex.Mathioks.Final.CT.YinReleaseSwordsEntity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Yuki.Yuki_1_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Yuki.Yuki_2_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Yuki.Yuki_3_Entity.class);
		entity(rensanex.Mathioks.Entity.NewClanEntity.Yuki.Yuki_4_Entity.class);
		entity(rensanex.Mathioks.Entity.NewWeaponsEntity.shhipEntity.class);
	}

	@EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.registerRenderers();
	}

	@EventHandler
	public void serverStart(FMLServerStartingEvent event) {
		event.registerServerCommand(new CommandAdmin());
	}

	/**
	 * Names an item that has no name of its own, gives it the mod's texture and tab, and registers
	 * it.
	 */
	private static Item item(Item item, String name) {
		if (item.func_77658_a().equals("item.null")) {
			item.func_77655_b(name);
		}
		item.func_111206_d(MODID + ":" + name);
		if (item.func_77640_w() == null) {
			item.func_77637_a(tabTools);
		}
		return GameRegistry.registerItem(item, name);
	}

	private void entity(Class entityClass) {
		EntityRegistry.registerModEntity(entityClass, entityClass.getSimpleName(), entityId++, this, 64, 1, true);
	}
}
