/*
 * Holds one food record as public mutable fields: names and ids, a date in two string forms,
 * flag-like ints and per-food nutrient amounts as floats. Every field can be read or written
 * directly or through its getter and setter, which copy values with no checks or conversion, so
 * both routes see the same state. Objects are filled either all at once through the long
 * constructor or piece by piece after the empty constructor.
 */
package com.dornenex.searchfood.vo;

/**
 * equals and hashCode are inherited from Object, so two instances carrying the same id or code
 * still compare as different unless they are the same object.
 */
public class FavoriteFoodEntity {
	/**
	 * Kept as an int rather than a boolean; any int value can be stored, and nothing here limits
	 * it to a particular set.
	 */
	public int isFavorite;
	public String appraise;
	public float calcium;
	public float calory;
	public float carbohydrate;
	public float carotene;
	public float cholesterol;
	public String code;
	public float copper;
	/**
	 * date and dateYYMMDD are independent strings; nothing parses them or keeps them consistent
	 * with each other.
	 */
	public String date;
	public String dateYYMMDD;
	public int dietType;
	/** 脂肪 */
	public float fat;
	/** 膳食纤维 */
	public float fiberDietary;
	/**
	 * gi and gl are stored as given; neither is computed from the other or from the other nutrient
	 * fields here.
	 */
	public float gi;
	public float gl;
	public int healthLight;
	public String id;
	public String infoId;
	public float iodine;
	public float iron;
	public int isLiquid;
	public float kalium;
	public float lactoflavin;
	public float magnesium;
	public float manganese;
	public String name;
	public float natrium;
	public float niacin;
	public float phosphor;
	public float protein;
	public float selenium;
	public float thiamine;
	public float vitaminA;
	public float vitaminC;
	public float vitaminE;
	/**
	 * Unlike the nutrient fields this is an int, so a fractional weight has to be rounded or
	 * truncated by the caller before it is stored.
	 */
	public int weight;
	public float zinc;
	/** 缩略图 */
	public String thumbImageUrl;

	/**
	 * Parameters follow the field declaration order one to one, 39 in all. Since long runs of
	 * adjacent parameters are all float (calcium, calory, carbohydrate, carotene, cholesterol, for
	 * example), passing two of them in swapped positions still compiles and silently stores each
	 * value in the wrong field.
	 */
	public FavoriteFoodEntity(int isFavorite, String appraise, float calcium,
			float calory, float carbohydrate, float carotene,
			float cholesterol, String code, float copper, String date,
			String dateYYMMDD, int dietType, float fat, float fiberDietary,
			float gi, float gl, int healthLight, String id, String infoId,
			float iodine, float iron, int isLiquid, float kalium,
			float lactoflavin, float magnesium, float manganese, String name,
			float natrium, float niacin, float phosphor, float protein,
			float selenium, float thiamine, float vitaminA, float vitaminC,
			float vitaminE, int weight, float zinc, String thumbImageUrl) {
		this.isFavorite = isFavorite;
		this.appraise = appraise;
		this.calcium = calcium;
		this.calory = calory;
		this.carbohydrate = carbohydrate;
		this.carotene = carotene;
		this.cholesterol = cholesterol;
		this.code = code;
		this.copper = copper;
		this.date = date;
		this.dateYYMMDD = dateYYMMDD;
		this.dietType = dietType;
		this.fat = fat;
		this.fiberDietary = fiberDietary;
		this.gi = gi;
		this.gl = gl;
		this.healthLight = healthLight;
		this.id = id;
		this.infoId = infoId;
		this.iodine = iodine;
		this.iron = iron;
		this.isLiquid = isLiquid;
		this.kalium = kalium;
		this.lactoflavin = lactoflavin;
		this.magnesium = magnesium;
		this.manganese = manganese;
		this.name = name;
		this.natrium = natrium;
		this.niacin = niacin;
		this.phosphor = phosphor;
		this.protein = protein;
		this.selenium = selenium;
		this.thiamine = thiamine;
		this.vitaminA = vitaminA;
		this.vitaminC = vitaminC;
		this.vitaminE = vitaminE;
		this.weight = weight;
		this.zinc = zinc;
		this.thumbImageUrl = thumbImageUrl;
	}

	/**
	 * Leaves every numeric field at 0 and every String field null until it is assigned through a
	 * field or setter, so readers of a partly filled object see zeros rather than a missing-value
	 * marker.
	 */
	public FavoriteFoodEntity() {

	}

	public int getIsFavorite() {
		return isFavorite;
	}

	/**
	 * Stores the int as given; no mapping to true or false happens here.
	 */
	public void setIsFavorite(int isFavorite) {
		this.isFavorite = isFavorite;
	}

	public String getAppraise() {
		return appraise;
	}

	public void setAppraise(String appraise) {
		this.appraise = appraise;
	}

	public float getCalcium() {
		return calcium;
	}

	public void setCalcium(float calcium) {
		this.calcium = calcium;
	}

	public float getCalory() {
		return calory;
	}

	public void setCalory(float calory) {
		this.calory = calory;
	}

	public float getCarbohydrate() {
		return carbohydrate;
	}

	public void setCarbohydrate(float carbohydrate) {
		this.carbohydrate = carbohydrate;
	}

	public float getCarotene() {
		return carotene;
	}

	public void setCarotene(float carotene) {
		this.carotene = carotene;
	}

	public float getCholesterol() {
		return cholesterol;
	}

	public void setCholesterol(float cholesterol) {
		this.cholesterol = cholesterol;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public float getCopper() {
		return copper;
	}

	public void setCopper(float copper) {
		this.copper = copper;
	}

	public String getDate() {
		return date;
	}

	/**
	 * Stores the string unchanged and does not update dateYYMMDD.
	 */
	public void setDate(String date) {
		this.date = date;
	}

	public String getDateYYMMDD() {
		return dateYYMMDD;
	}

	public void setDateYYMMDD(String dateYYMMDD) {
		this.dateYYMMDD = dateYYMMDD;
	}

	public int getDietType() {
		return dietType;
	}

	public void setDietType(int dietType) {
		this.dietType = dietType;
	}

	public float getFat() {
		return fat;
	}

	public void setFat(float fat) {
		this.fat = fat;
	}

	public float getFiberDietary() {
		return fiberDietary;
	}

	public void setFiberDietary(float fiberDietary) {
		this.fiberDietary = fiberDietary;
	}

	public float getGi() {
		return gi;
	}

	public void setGi(float gi) {
		this.gi = gi;
	}

	public float getGl() {
		return gl;
	}

	public void setGl(float gl) {
		this.gl = gl;
	}

	public int getHealthLight() {
		return healthLight;
	}

	public void setHealthLight(int healthLight) {
		this.healthLight = healthLight;
	}

	public String getId() {
		return id;
	}

	/**
	 * id and infoId are separate fields; setting one leaves the other untouched.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public String getInfoId() {
		return infoId;
	}

	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

	public float getIodine() {
		return iodine;
	}

	public void setIodine(float iodine) {
		this.iodine = iodine;
	}

	public float getIron() {
		return iron;
	}

	public void setIron(float iron) {
		this.iron = iron;
	}

	public int getIsLiquid() {
		return isLiquid;
	}

	/**
	 * Like isFavorite, an unchecked int rather than a boolean.
	 */
	public void setIsLiquid(int isLiquid) {
		this.isLiquid = isLiquid;
	}

	public float getKalium() {
		return kalium;
	}

	public void setKalium(float kalium) {
		this.kalium = kalium;
	}

	public float getLactoflavin() {
		return lactoflavin;
	}

	public void setLactoflavin(float lactoflavin) {
		this.lactoflavin = lactoflavin;
	}

	public float getMagnesium() {
		return magnesium;
	}

	public void setMagnesium(float magnesium) {
		this.magnesium = magnesium;
	}

	public float getManganese() {
		return manganese;
	}

	public void setManganese(float manganese) {
		this.manganese = manganese;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public float getNatrium() {
		return natrium;
	}

	public void setNatrium(float natrium) {
		this.natrium = natrium;
	}

	public float getNiacin() {
		return niacin;
	}

	public void setNiacin(float niacin) {
		this.niacin = niacin;
	}

	public float getPhosphor() {
		return phosphor;
	}

	public void setPhosphor(float phosphor) {
		this.phosphor = phosphor;
	}

	public float getProtein() {
		return protein;
	}

	public void setProtein(float protein) {
		this.protein = protein;
	}

	public float getSelenium() {
		return selenium;
	}

	public void setSelenium(float selenium) {
		this.selenium = selenium;
	}

	public float getThiamine() {
		return thiamine;
	}

	public void setThiamine(float thiamine) {
		this.thiamine = thiamine;
	}

	public float getVitaminA() {
		return vitaminA;
	}

	public void setVitaminA(float vitaminA) {
		this.vitaminA = vitaminA;
	}

	public float getVitaminC() {
		return vitaminC;
	}

	public void setVitaminC(float vitaminC) {
		this.vitaminC = vitaminC;
	}

	public float getVitaminE() {
		return vitaminE;
	}

	public void setVitaminE(float vitaminE) {
		this.vitaminE = vitaminE;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public float getZinc() {
		return zinc;
	}

	public void setZinc(float zinc) {
		this.zinc = zinc;
	}

	/**
	 * Returns null when neither the full constructor nor the setter has supplied a value.
	 */
	public String getThumbImageUrl() {
		return thumbImageUrl;
	}

	/**
	 * No format check is made; whatever string is passed, including null, replaces the current
	 * value.
	 */
	public void setThumbImageUrl(String thumbImageUrl) {
		this.thumbImageUrl = thumbImageUrl;
	}

}
