/*
 * Holds one player's ninja values as plain fields, which the rest of the mod reads and changes
 * through getters, setters and consumeMana. register attaches a fresh instance to the player under
 * EXT_PROP_NAME, and get fetches it back by the same name, so get gives null for a player that was
 * never registered. saveNBTData writes every stored value except keysDown into one nested
 * compound, and loadNBTData reads them back by the same keys and tag types. The Sync messages copy
 * single values from the server's instance into the client player's instance through the matching
 * getter and setter.
 */
package rensanex.Mathioks;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

/**
 * A player's ninja data: releases, stats, clan, quests, chakra and the dojutsu, kept with the
 * player and saved into its NBT under "ExtendedPlayer".
 */
public class ExtendedPlayer implements IExtendedEntityProperties {
	/**
	 * Serves both as the property name for register and get and as the key of the nested compound
	 * in saveNBTData and loadNBTData. Changing it leaves data saved under the old key unread, so
	 * those players would load with every value at zero or false.
	 */
	public static final String EXT_PROP_NAME = "ExtendedPlayer";
	/** The keys of KeyStateMessage that this player's client holds down; kept on the server, never saved. */
	public final Set<Integer> keysDown = new HashSet<Integer>();
	/**
	 * Release levels, stored as ints; each starts at zero until loadNBTData or a setter changes
	 * it.
	 */
	private int fireRelease;
	private int waterRelease;
	private int lightningRelease;
	private int windRelease;
	private int earthRelease;
	private int yinRelease;
	private int yangRelease;
	private int yinyangRelease;
	private int boilRelease;
	private int woodRelease;
	private int steelRelease;
	public int crystalRelease;
	private int scorchRelease;
	private int iceRelease;
	private int lavaRelease;
	private int stormRelease;
	private int magnetRelease;
	public int explosionRelease;
	private int dustRelease;
	/**
	 * Dojutsu values, ints like the releases; they are saved with int tags, and
	 * SynctenseiganMessage carries tenseigan as a four-byte int.
	 */
	private int tenseigan;
	private int byakugan;
	private int rinnegan;
	private int sharingan;
	/**
	 * Skill stats, all ints except taijutsu below.
	 */
	private int ninjutsu;
	private int genjutsu;
	private int shurikenjutsu;
	private int summoning;
	private int kinjutsu;
	private int senjutsu;
	private int kenjutsu;
	private int health;
	private int intelligence;
	/**
	 * Chakra pool: consumeMana lowers it with a floor at zero, while setCurrentMana stores any
	 * value as given.
	 */
	private int currentMana;
	private int currentSenjutsu;
	private int clan;
	private int affiliation;
	private int rank;
	private int skillPoints;
	private int jutsuPoints;
	private int level;
	private int chakraExperience;
	/**
	 * Counts that SyncAQuestsMessage and SyncBQuestsMessage read on the server and write into the
	 * client's instance through their handlers.
	 */
	private int aQuests;
	private int bQuests;
	private int bijuuKind;
	private int deathPossession;
	private int eightGatesStage;
	/**
	 * The only double field; saveNBTData and loadNBTData use the double tag calls for it.
	 */
	private double taijutsu;
	/**
	 * Floats, saved and read with the float tag calls; byakuganSize is also carried by
	 * SyncByakuganSizeMessage.
	 */
	private float sharinganSize;
	private float byakuganSize;
	/**
	 * Boolean flags, false by default; within this class only loadNBTData assigns sharinganActive
	 * and ketsuryuganActive.
	 */
	private boolean sharinganActive;
	private boolean ketsuryuganActive;
	private boolean lavaChakraMode;

	/**
	 * Registers a new instance with every field at its default and an empty keysDown.
	 * ExtendedPlayerHandler calls it only when get returns null, so data already attached to the
	 * player is not replaced.
	 */
	public static void register(EntityPlayer player) {
		player.registerExtendedProperties(EXT_PROP_NAME, new ExtendedPlayer());
	}

	/**
	 * Looks the property up by EXT_PROP_NAME and casts it, returning null before register has run
	 * for this player. The Sync messages and KeyStateMessage use the result directly, so they rely
	 * on ExtendedPlayerHandler having registered every player.
	 */
	public static ExtendedPlayer get(EntityPlayer player) {
		return (ExtendedPlayer) player.getExtendedProperties(EXT_PROP_NAME);
	}

	@Override
	public void saveNBTData(NBTTagCompound compound) {
		// A new compound is built on each save. Every key below must match the key and tag type
		// used in loadNBTData, or that value loads as zero or false.
		NBTTagCompound properties = new NBTTagCompound();
		properties.func_74768_a("fireRelease", fireRelease);
		properties.func_74768_a("waterRelease", waterRelease);
		properties.func_74768_a("lightningRelease", lightningRelease);
		properties.func_74768_a("windRelease", windRelease);
		properties.func_74768_a("earthRelease", earthRelease);
		properties.func_74768_a("yinRelease", yinRelease);
		properties.func_74768_a("yangRelease", yangRelease);
		properties.func_74768_a("yinyangRelease", yinyangRelease);
		properties.func_74768_a("boilRelease", boilRelease);
		properties.func_74768_a("woodRelease", woodRelease);
		properties.func_74768_a("steelRelease", steelRelease);
		properties.func_74768_a("crystalRelease", crystalRelease);
		properties.func_74768_a("scorchRelease", scorchRelease);
		properties.func_74768_a("iceRelease", iceRelease);
		properties.func_74768_a("lavaRelease", lavaRelease);
		properties.func_74768_a("stormRelease", stormRelease);
		properties.func_74768_a("magnetRelease", magnetRelease);
		properties.func_74768_a("explosionRelease", explosionRelease);
		properties.func_74768_a("dustRelease", dustRelease);
		properties.func_74768_a("tenseigan", tenseigan);
		properties.func_74768_a("byakugan", byakugan);
		properties.func_74768_a("rinnegan", rinnegan);
		properties.func_74768_a("sharingan", sharingan);
		properties.func_74768_a("ninjutsu", ninjutsu);
		properties.func_74768_a("genjutsu", genjutsu);
		properties.func_74768_a("shurikenjutsu", shurikenjutsu);
		properties.func_74768_a("summoning", summoning);
		properties.func_74768_a("kinjutsu", kinjutsu);
		properties.func_74768_a("senjutsu", senjutsu);
		properties.func_74768_a("kenjutsu", kenjutsu);
		properties.func_74768_a("health", health);
		properties.func_74768_a("intelligence", intelligence);
		properties.func_74768_a("currentMana", currentMana);
		properties.func_74768_a("currentSenjutsu", currentSenjutsu);
		properties.func_74768_a("clan", clan);
		properties.func_74768_a("affiliation", affiliation);
		properties.func_74768_a("rank", rank);
		properties.func_74768_a("skillPoints", skillPoints);
		properties.func_74768_a("jutsuPoints", jutsuPoints);
		properties.func_74768_a("level", level);
		properties.func_74768_a("chakraExperience", chakraExperience);
		properties.func_74768_a("aQuests", aQuests);
		properties.func_74768_a("bQuests", bQuests);
		properties.func_74768_a("bijuuKind", bijuuKind);
		properties.func_74768_a("deathPossession", deathPossession);
		properties.func_74768_a("eightGatesStage", eightGatesStage);
		// taijutsu goes in as a double, the two sizes as floats and the three flags as booleans,
		// matching the getters used when loading.
		properties.func_74780_a("taijutsu", taijutsu);
		properties.func_74776_a("sharinganSize", sharinganSize);
		properties.func_74776_a("byakuganSize", byakuganSize);
		properties.func_74757_a("sharinganActive", sharinganActive);
		properties.func_74757_a("ketsuryuganActive", ketsuryuganActive);
		properties.func_74757_a("lavaChakraMode", lavaChakraMode);
		// Nests all the values under one key, so they stay apart from the player's own NBT
		// entries.
		compound.func_74782_a(EXT_PROP_NAME, properties);
	}

	@Override
	public void loadNBTData(NBTTagCompound compound) {
		// An absent key yields an empty compound, and absent keys read from it yield zero, 0.0 or
		// false. A player saved without ninja data therefore loads with all defaults and no error.
		NBTTagCompound properties = compound.func_74775_l(EXT_PROP_NAME);
		fireRelease = properties.func_74762_e("fireRelease");
		waterRelease = properties.func_74762_e("waterRelease");
		lightningRelease = properties.func_74762_e("lightningRelease");
		windRelease = properties.func_74762_e("windRelease");
		earthRelease = properties.func_74762_e("earthRelease");
		yinRelease = properties.func_74762_e("yinRelease");
		yangRelease = properties.func_74762_e("yangRelease");
		yinyangRelease = properties.func_74762_e("yinyangRelease");
		boilRelease = properties.func_74762_e("boilRelease");
		woodRelease = properties.func_74762_e("woodRelease");
		steelRelease = properties.func_74762_e("steelRelease");
		crystalRelease = properties.func_74762_e("crystalRelease");
		scorchRelease = properties.func_74762_e("scorchRelease");
		iceRelease = properties.func_74762_e("iceRelease");
		lavaRelease = properties.func_74762_e("lavaRelease");
		stormRelease = properties.func_74762_e("stormRelease");
		magnetRelease = properties.func_74762_e("magnetRelease");
		explosionRelease = properties.func_74762_e("explosionRelease");
		dustRelease = properties.func_74762_e("dustRelease");
		tenseigan = properties.func_74762_e("tenseigan");
		byakugan = properties.func_74762_e("byakugan");
		rinnegan = properties.func_74762_e("rinnegan");
		sharingan = properties.func_74762_e("sharingan");
		ninjutsu = properties.func_74762_e("ninjutsu");
		genjutsu = properties.func_74762_e("genjutsu");
		shurikenjutsu = properties.func_74762_e("shurikenjutsu");
		summoning = properties.func_74762_e("summoning");
		kinjutsu = properties.func_74762_e("kinjutsu");
		senjutsu = properties.func_74762_e("senjutsu");
		kenjutsu = properties.func_74762_e("kenjutsu");
		health = properties.func_74762_e("health");
		intelligence = properties.func_74762_e("intelligence");
		currentMana = properties.func_74762_e("currentMana");
		currentSenjutsu = properties.func_74762_e("currentSenjutsu");
		clan = properties.func_74762_e("clan");
		affiliation = properties.func_74762_e("affiliation");
		rank = properties.func_74762_e("rank");
		skillPoints = properties.func_74762_e("skillPoints");
		jutsuPoints = properties.func_74762_e("jutsuPoints");
		level = properties.func_74762_e("level");
		chakraExperience = properties.func_74762_e("chakraExperience");
		aQuests = properties.func_74762_e("aQuests");
		bQuests = properties.func_74762_e("bQuests");
		bijuuKind = properties.func_74762_e("bijuuKind");
		deathPossession = properties.func_74762_e("deathPossession");
		eightGatesStage = properties.func_74762_e("eightGatesStage");
		// Read with the double, float and boolean getters that match how saveNBTData wrote them.
		// keysDown is not touched here, so any keys already in the set stay there after a load.
		taijutsu = properties.func_74769_h("taijutsu");
		sharinganSize = properties.func_74760_g("sharinganSize");
		byakuganSize = properties.func_74760_g("byakuganSize");
		sharinganActive = properties.func_74767_n("sharinganActive");
		ketsuryuganActive = properties.func_74767_n("ketsuryuganActive");
		lavaChakraMode = properties.func_74767_n("lavaChakraMode");
	}

	/**
	 * Nothing to set up here; every default comes from the field declarations or from the data
	 * that loadNBTData reads.
	 */
	@Override
	public void init(Entity entity, World world) {}

	/** takes the amount from the current chakra, never below zero */
	public void consumeMana(int amount) {
		// Subtracts, then clamps at zero. With 30 chakra, consumeMana(50) gives max(0, -20) = 0
		// and consumeMana(10) gives 20. A negative amount raises the pool instead, with no upper
		// limit.
		currentMana = Math.max(0, currentMana - amount);
	}

	/**
	 * Fire release level as stored, zero until loaded or set.
	 */
	public int getFireRelease() {
		return fireRelease;
	}

	/**
	 * Stores the value as given with no range check, as does every setter below.
	 */
	public void setFireRelease(int fireRelease) {
		this.fireRelease = fireRelease;
	}

	public int getWaterRelease() {
		return waterRelease;
	}

	public void setWaterRelease(int waterRelease) {
		this.waterRelease = waterRelease;
	}

	public int getLightningRelease() {
		return lightningRelease;
	}

	public void setLightningRelease(int lightningRelease) {
		this.lightningRelease = lightningRelease;
	}

	public int getWindRelease() {
		return windRelease;
	}

	public void setWindRelease(int windRelease) {
		this.windRelease = windRelease;
	}

	public int getEarthRelease() {
		return earthRelease;
	}

	public void setEarthRelease(int earthRelease) {
		this.earthRelease = earthRelease;
	}

	public void setYinRelease(int yinRelease) {
		this.yinRelease = yinRelease;
	}

	public void setYangRelease(int yangRelease) {
		this.yangRelease = yangRelease;
	}

	public void setYinyangRelease(int yinyangRelease) {
		this.yinyangRelease = yinyangRelease;
	}

	public int getboilRelease() {
		return boilRelease;
	}

	public void setboilRelease(int boilRelease) {
		this.boilRelease = boilRelease;
	}

	public int getwoodRelease() {
		return woodRelease;
	}

	public void setwoodRelease(int woodRelease) {
		this.woodRelease = woodRelease;
	}

	public int getsteelRelease() {
		return steelRelease;
	}

	public void setsteelRelease(int steelRelease) {
		this.steelRelease = steelRelease;
	}

	public int getcrystalRelease() {
		return crystalRelease;
	}

	public void setcrystalRelease(int crystalRelease) {
		this.crystalRelease = crystalRelease;
	}

	public int getscorchRelease() {
		return scorchRelease;
	}

	public void setscorchRelease(int scorchRelease) {
		this.scorchRelease = scorchRelease;
	}

	public int geticeRelease() {
		return iceRelease;
	}

	public void seticeRelease(int iceRelease) {
		this.iceRelease = iceRelease;
	}

	public int getlavaRelease() {
		return lavaRelease;
	}

	public void setlavaRelease(int lavaRelease) {
		this.lavaRelease = lavaRelease;
	}

	public int getstormRelease() {
		return stormRelease;
	}

	public void setstormRelease(int stormRelease) {
		this.stormRelease = stormRelease;
	}

	public int getmagnetRelease() {
		return magnetRelease;
	}

	public void setmagnetRelease(int magnetRelease) {
		this.magnetRelease = magnetRelease;
	}

	public void setexplosionRelease(int explosionRelease) {
		this.explosionRelease = explosionRelease;
	}

	public void setdustRelease(int dustRelease) {
		this.dustRelease = dustRelease;
	}

	/**
	 * Read on the server by SynctenseiganMessage's constructor before sending.
	 */
	public int gettenseigan() {
		return tenseigan;
	}

	/**
	 * Called on the client by SynctenseiganMessage's handler with the value the server sent.
	 */
	public void settenseigan(int tenseigan) {
		this.tenseigan = tenseigan;
	}

	public int getbyakugan() {
		return byakugan;
	}

	public int getrinnegan() {
		return rinnegan;
	}

	public int getSharingan() {
		return sharingan;
	}

	public int getNinjutsu() {
		return ninjutsu;
	}

	public void setNinjutsu(int ninjutsu) {
		this.ninjutsu = ninjutsu;
	}

	public int getGenjutsu() {
		return genjutsu;
	}

	public void setGenjutsu(int genjutsu) {
		this.genjutsu = genjutsu;
	}

	public int getShurikenjutsu() {
		return shurikenjutsu;
	}

	public void setShurikenjutsu(int shurikenjutsu) {
		this.shurikenjutsu = shurikenjutsu;
	}

	public int getSummoning() {
		return summoning;
	}

	public void setSummoning(int summoning) {
		this.summoning = summoning;
	}

	public int getKinjutsu() {
		return kinjutsu;
	}

	public void setKinjutsu(int kinjutsu) {
		this.kinjutsu = kinjutsu;
	}

	public void setSenjutsu(int senjutsu) {
		this.senjutsu = senjutsu;
	}

	public int getKenjutsu() {
		return kenjutsu;
	}

	public void setHealth(int health) {
		this.health = health;
	}

	public void setIntelligence(int intelligence) {
		this.intelligence = intelligence;
	}

	/**
	 * Current chakra as stored; consumeMana is the only method here that keeps it at zero or
	 * above.
	 */
	public int getCurrentMana() {
		return currentMana;
	}

	/**
	 * Unlike consumeMana, this has no floor: a negative value is stored and saved as it is.
	 */
	public void setCurrentMana(int currentMana) {
		this.currentMana = currentMana;
	}

	public void setCurrentSenjutsu(int currentSenjutsu) {
		this.currentSenjutsu = currentSenjutsu;
	}

	public int getClan() {
		return clan;
	}

	public void setClan(int clan) {
		this.clan = clan;
	}

	public void setAffiliation(int affiliation) {
		this.affiliation = affiliation;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setSkillPoints(int skillPoints) {
		this.skillPoints = skillPoints;
	}

	public void setJutsuPoints(int jutsuPoints) {
		this.jutsuPoints = jutsuPoints;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	/**
	 * Read by SyncChakraExperienceMessage on the server; the setter below is what its handler
	 * calls on the client.
	 */
	public int getChakraExperience() {
		return chakraExperience;
	}

	public void setChakraExperience(int chakraExperience) {
		this.chakraExperience = chakraExperience;
	}

	/**
	 * Read on the server by SyncAQuestsMessage's constructor; setAQuests below is what its handler
	 * calls on the client.
	 */
	public int getAQuests() {
		return aQuests;
	}

	public void setAQuests(int aQuests) {
		this.aQuests = aQuests;
	}

	/**
	 * The same pairing, for SyncBQuestsMessage.
	 */
	public int getBQuests() {
		return bQuests;
	}

	public void setBQuests(int bQuests) {
		this.bQuests = bQuests;
	}

	/**
	 * Within this class only loadNBTData assigns bijuuKind and deathPossession, so these return
	 * the last loaded value, or zero.
	 */
	public int getBijuuKind() {
		return bijuuKind;
	}

	public int getDeathPossession() {
		return deathPossession;
	}

	public int getEightGatesStage() {
		return eightGatesStage;
	}

	/**
	 * Set on the client by SyncEightGatesStageMessage's handler; the getter above feeds its
	 * constructor on the server.
	 */
	public void setEightGatesStage(int eightGatesStage) {
		this.eightGatesStage = eightGatesStage;
	}

	public double getTaijutsu() {
		return taijutsu;
	}

	public void setTaijutsu(double taijutsu) {
		this.taijutsu = taijutsu;
	}

	/**
	 * Within this class, sharinganSize and the two flags after it are assigned only by
	 * loadNBTData.
	 */
	public float getSharinganSize() {
		return sharinganSize;
	}

	public float getByakuganSize() {
		return byakuganSize;
	}

	/**
	 * Called on the client by SyncByakuganSizeMessage's handler with the float the server sent.
	 */
	public void setByakuganSize(float byakuganSize) {
		this.byakuganSize = byakuganSize;
	}

	public boolean getSharinganActive() {
		return sharinganActive;
	}

	public boolean getKetsuryuganActive() {
		return ketsuryuganActive;
	}

	public boolean getLavaChakraMode() {
		return lavaChakraMode;
	}

	/**
	 * Paired with SyncLavaChakraModeMessage: the getter feeds its constructor on the server, and
	 * its handler calls this setter on the client.
	 */
	public void setLavaChakraMode(boolean lavaChakraMode) {
		this.lavaChakraMode = lavaChakraMode;
	}
}
