/*
 * Maps each lesson, named by a type string, to two parallel arrays of Android resource ids: images
 * from R.drawable and sounds from R.raw. One further array holds number images shared by all
 * lessons. A screen reads the type from its intent, takes the pair whose constant matches, and for
 * a step index reads the image and the sound at the same position. The two arrays of a pair must
 * therefore keep equal length and the same order. The arrays are package-private instance fields
 * filled by their initializers, so a caller needs an instance, and each instance builds its own
 * arrays.
 */
package salat.muslim.prayer;

/**
 * The lessons' step images and sounds. Each type constant travels as the "type" extra and selects
 * one pair of arrays; step i shows its own image and plays its own sound, and numberImages[i] shows
 * the number i + 1.
 */
public class SalatResourcePool {

	/**
	 * Each value equals its constant's name, and its lowercase form is the prefix of that lesson's
	 * resource names. For example, WODOA gives wodoa_1 to wodoa_10, and the lesson tests rely on
	 * this link for every step.
	 */
	public static final String WODOA = "WODOA";
	/**
	 * SALAT51 to SALAT55 begin with "SALAT5", not "SALATS", so the tests open them in
	 * SalatActivity, as they do WODOA.
	 */
	public static final String SALAT51 = "SALAT51";
	public static final String SALAT52 = "SALAT52";
	public static final String SALAT53 = "SALAT53";
	public static final String SALAT54 = "SALAT54";
	public static final String SALAT55 = "SALAT55";
	/**
	 * SALATS1 to SALATS5 begin with "SALATS", and the tests open them in SalatSActivity; a new
	 * constant's spelling therefore decides which screen those tests expect.
	 */
	public static final String SALATS1 = "SALATS1";
	public static final String SALATS2 = "SALATS2";
	public static final String SALATS3 = "SALATS3";
	public static final String SALATS4 = "SALATS4";
	public static final String SALATS5 = "SALATS5";
	/**
	 * SALATM does not begin with "SALATS", so the tests name it separately when they choose
	 * SalatSActivity. It is the only type for which they expect slat_etapp to be invisible.
	 */
	public static final String SALATM = "SALATM";

	/**
	 * Ten steps: wodoaImages[0] is the image for step 1 and wodoaImages[9] the image for step 10.
	 */
	int[] wodoaImages = {
			R.drawable.wodoa_1, R.drawable.wodoa_2, R.drawable.wodoa_3, R.drawable.wodoa_4,
			R.drawable.wodoa_5, R.drawable.wodoa_6, R.drawable.wodoa_7, R.drawable.wodoa_8,
			R.drawable.wodoa_9, R.drawable.wodoa_10 };
	/**
	 * Must match wodoaImages entry for entry. Sound k plays while image k is shown, so a missing
	 * or reordered entry puts the wrong sound on a step.
	 */
	int[] wodoaSound = {
			R.raw.wodoa_1, R.raw.wodoa_2, R.raw.wodoa_3, R.raw.wodoa_4, R.raw.wodoa_5, R.raw.wodoa_6,
			R.raw.wodoa_7, R.raw.wodoa_8, R.raw.wodoa_9, R.raw.wodoa_10 };

	/**
	 * Twenty steps, the same count as salats1Images; index i holds the image for step i + 1.
	 */
	int[] salat51Images = {
			R.drawable.salat51_1, R.drawable.salat51_2, R.drawable.salat51_3, R.drawable.salat51_4,
			R.drawable.salat51_5, R.drawable.salat51_6, R.drawable.salat51_7, R.drawable.salat51_8,
			R.drawable.salat51_9, R.drawable.salat51_10, R.drawable.salat51_11, R.drawable.salat51_12,
			R.drawable.salat51_13, R.drawable.salat51_14, R.drawable.salat51_15, R.drawable.salat51_16,
			R.drawable.salat51_17, R.drawable.salat51_18, R.drawable.salat51_19, R.drawable.salat51_20 };
	/**
	 * Twenty sounds, parallel to salat51Images; the tests expect step n to play salat51_n.
	 */
	int[] salat51Sound = {
			R.raw.salat51_1, R.raw.salat51_2, R.raw.salat51_3, R.raw.salat51_4, R.raw.salat51_5,
			R.raw.salat51_6, R.raw.salat51_7, R.raw.salat51_8, R.raw.salat51_9, R.raw.salat51_10,
			R.raw.salat51_11, R.raw.salat51_12, R.raw.salat51_13, R.raw.salat51_14, R.raw.salat51_15,
			R.raw.salat51_16, R.raw.salat51_17, R.raw.salat51_18, R.raw.salat51_19, R.raw.salat51_20 };

	/**
	 * Thirty-three steps, the largest count here. SALAT53 and SALAT55 share it, and numberImages
	 * has exactly enough entries for it.
	 */
	int[] salat52Images = {
			R.drawable.salat52_1, R.drawable.salat52_2, R.drawable.salat52_3, R.drawable.salat52_4,
			R.drawable.salat52_5, R.drawable.salat52_6, R.drawable.salat52_7, R.drawable.salat52_8,
			R.drawable.salat52_9, R.drawable.salat52_10, R.drawable.salat52_11, R.drawable.salat52_12,
			R.drawable.salat52_13, R.drawable.salat52_14, R.drawable.salat52_15, R.drawable.salat52_16,
			R.drawable.salat52_17, R.drawable.salat52_18, R.drawable.salat52_19, R.drawable.salat52_20,
			R.drawable.salat52_21, R.drawable.salat52_22, R.drawable.salat52_23, R.drawable.salat52_24,
			R.drawable.salat52_25, R.drawable.salat52_26, R.drawable.salat52_27, R.drawable.salat52_28,
			R.drawable.salat52_29, R.drawable.salat52_30, R.drawable.salat52_31, R.drawable.salat52_32,
			R.drawable.salat52_33 };
	/**
	 * Thirty-three sounds, parallel to salat52Images. The last index, 32, is step 33, which shows
	 * numberImages[32].
	 */
	int[] salat52Sound = {
			R.raw.salat52_1, R.raw.salat52_2, R.raw.salat52_3, R.raw.salat52_4, R.raw.salat52_5,
			R.raw.salat52_6, R.raw.salat52_7, R.raw.salat52_8, R.raw.salat52_9, R.raw.salat52_10,
			R.raw.salat52_11, R.raw.salat52_12, R.raw.salat52_13, R.raw.salat52_14, R.raw.salat52_15,
			R.raw.salat52_16, R.raw.salat52_17, R.raw.salat52_18, R.raw.salat52_19, R.raw.salat52_20,
			R.raw.salat52_21, R.raw.salat52_22, R.raw.salat52_23, R.raw.salat52_24, R.raw.salat52_25,
			R.raw.salat52_26, R.raw.salat52_27, R.raw.salat52_28, R.raw.salat52_29, R.raw.salat52_30,
			R.raw.salat52_31, R.raw.salat52_32, R.raw.salat52_33 };

	/**
	 * Thirty-three steps, the same count as SALAT52 and SALAT55, so the last step also shows the
	 * final number image.
	 */
	int[] salat53Images = {
			R.drawable.salat53_1, R.drawable.salat53_2, R.drawable.salat53_3, R.drawable.salat53_4,
			R.drawable.salat53_5, R.drawable.salat53_6, R.drawable.salat53_7, R.drawable.salat53_8,
			R.drawable.salat53_9, R.drawable.salat53_10, R.drawable.salat53_11, R.drawable.salat53_12,
			R.drawable.salat53_13, R.drawable.salat53_14, R.drawable.salat53_15, R.drawable.salat53_16,
			R.drawable.salat53_17, R.drawable.salat53_18, R.drawable.salat53_19, R.drawable.salat53_20,
			R.drawable.salat53_21, R.drawable.salat53_22, R.drawable.salat53_23, R.drawable.salat53_24,
			R.drawable.salat53_25, R.drawable.salat53_26, R.drawable.salat53_27, R.drawable.salat53_28,
			R.drawable.salat53_29, R.drawable.salat53_30, R.drawable.salat53_31, R.drawable.salat53_32,
			R.drawable.salat53_33 };
	/**
	 * Parallel to salat53Images; both arrays end at salat53_33.
	 */
	int[] salat53Sound = {
			R.raw.salat53_1, R.raw.salat53_2, R.raw.salat53_3, R.raw.salat53_4, R.raw.salat53_5,
			R.raw.salat53_6, R.raw.salat53_7, R.raw.salat53_8, R.raw.salat53_9, R.raw.salat53_10,
			R.raw.salat53_11, R.raw.salat53_12, R.raw.salat53_13, R.raw.salat53_14, R.raw.salat53_15,
			R.raw.salat53_16, R.raw.salat53_17, R.raw.salat53_18, R.raw.salat53_19, R.raw.salat53_20,
			R.raw.salat53_21, R.raw.salat53_22, R.raw.salat53_23, R.raw.salat53_24, R.raw.salat53_25,
			R.raw.salat53_26, R.raw.salat53_27, R.raw.salat53_28, R.raw.salat53_29, R.raw.salat53_30,
			R.raw.salat53_31, R.raw.salat53_32, R.raw.salat53_33 };

	/**
	 * Twenty-seven steps. A screen walking this lesson uses numberImages[0] to numberImages[26]
	 * and never the last six number images.
	 */
	int[] salat54Images = {
			R.drawable.salat54_1, R.drawable.salat54_2, R.drawable.salat54_3, R.drawable.salat54_4,
			R.drawable.salat54_5, R.drawable.salat54_6, R.drawable.salat54_7, R.drawable.salat54_8,
			R.drawable.salat54_9, R.drawable.salat54_10, R.drawable.salat54_11, R.drawable.salat54_12,
			R.drawable.salat54_13, R.drawable.salat54_14, R.drawable.salat54_15, R.drawable.salat54_16,
			R.drawable.salat54_17, R.drawable.salat54_18, R.drawable.salat54_19, R.drawable.salat54_20,
			R.drawable.salat54_21, R.drawable.salat54_22, R.drawable.salat54_23, R.drawable.salat54_24,
			R.drawable.salat54_25, R.drawable.salat54_26, R.drawable.salat54_27 };
	/**
	 * Twenty-seven sounds, parallel to salat54Images; extending one array without the other leaves
	 * a step with no partner.
	 */
	int[] salat54Sound = {
			R.raw.salat54_1, R.raw.salat54_2, R.raw.salat54_3, R.raw.salat54_4, R.raw.salat54_5,
			R.raw.salat54_6, R.raw.salat54_7, R.raw.salat54_8, R.raw.salat54_9, R.raw.salat54_10,
			R.raw.salat54_11, R.raw.salat54_12, R.raw.salat54_13, R.raw.salat54_14, R.raw.salat54_15,
			R.raw.salat54_16, R.raw.salat54_17, R.raw.salat54_18, R.raw.salat54_19, R.raw.salat54_20,
			R.raw.salat54_21, R.raw.salat54_22, R.raw.salat54_23, R.raw.salat54_24, R.raw.salat54_25,
			R.raw.salat54_26, R.raw.salat54_27 };

	/**
	 * Thirty-three steps, tying with SALAT52 and SALAT53 for the longest lesson.
	 */
	int[] salat55Images = {
			R.drawable.salat55_1, R.drawable.salat55_2, R.drawable.salat55_3, R.drawable.salat55_4,
			R.drawable.salat55_5, R.drawable.salat55_6, R.drawable.salat55_7, R.drawable.salat55_8,
			R.drawable.salat55_9, R.drawable.salat55_10, R.drawable.salat55_11, R.drawable.salat55_12,
			R.drawable.salat55_13, R.drawable.salat55_14, R.drawable.salat55_15, R.drawable.salat55_16,
			R.drawable.salat55_17, R.drawable.salat55_18, R.drawable.salat55_19, R.drawable.salat55_20,
			R.drawable.salat55_21, R.drawable.salat55_22, R.drawable.salat55_23, R.drawable.salat55_24,
			R.drawable.salat55_25, R.drawable.salat55_26, R.drawable.salat55_27, R.drawable.salat55_28,
			R.drawable.salat55_29, R.drawable.salat55_30, R.drawable.salat55_31, R.drawable.salat55_32,
			R.drawable.salat55_33 };
	/**
	 * Parallel to salat55Images, from salat55_1 at index 0 to salat55_33 at index 32.
	 */
	int[] salat55Sound = {
			R.raw.salat55_1, R.raw.salat55_2, R.raw.salat55_3, R.raw.salat55_4, R.raw.salat55_5,
			R.raw.salat55_6, R.raw.salat55_7, R.raw.salat55_8, R.raw.salat55_9, R.raw.salat55_10,
			R.raw.salat55_11, R.raw.salat55_12, R.raw.salat55_13, R.raw.salat55_14, R.raw.salat55_15,
			R.raw.salat55_16, R.raw.salat55_17, R.raw.salat55_18, R.raw.salat55_19, R.raw.salat55_20,
			R.raw.salat55_21, R.raw.salat55_22, R.raw.salat55_23, R.raw.salat55_24, R.raw.salat55_25,
			R.raw.salat55_26, R.raw.salat55_27, R.raw.salat55_28, R.raw.salat55_29, R.raw.salat55_30,
			R.raw.salat55_31, R.raw.salat55_32, R.raw.salat55_33 };

	/**
	 * Twenty steps; this is the lesson the tests open with SALATS1 in SalatSActivity.
	 */
	int[] salats1Images = {
			R.drawable.salats1_1, R.drawable.salats1_2, R.drawable.salats1_3, R.drawable.salats1_4,
			R.drawable.salats1_5, R.drawable.salats1_6, R.drawable.salats1_7, R.drawable.salats1_8,
			R.drawable.salats1_9, R.drawable.salats1_10, R.drawable.salats1_11, R.drawable.salats1_12,
			R.drawable.salats1_13, R.drawable.salats1_14, R.drawable.salats1_15, R.drawable.salats1_16,
			R.drawable.salats1_17, R.drawable.salats1_18, R.drawable.salats1_19, R.drawable.salats1_20 };
	/**
	 * Twenty sounds, parallel to salats1Images.
	 */
	int[] salats1Sound = {
			R.raw.salats1_1, R.raw.salats1_2, R.raw.salats1_3, R.raw.salats1_4, R.raw.salats1_5,
			R.raw.salats1_6, R.raw.salats1_7, R.raw.salats1_8, R.raw.salats1_9, R.raw.salats1_10,
			R.raw.salats1_11, R.raw.salats1_12, R.raw.salats1_13, R.raw.salats1_14, R.raw.salats1_15,
			R.raw.salats1_16, R.raw.salats1_17, R.raw.salats1_18, R.raw.salats1_19, R.raw.salats1_20 };

	/**
	 * Thirty-two steps, one short of the longest lessons.
	 */
	int[] salats2Images = {
			R.drawable.salats2_1, R.drawable.salats2_2, R.drawable.salats2_3, R.drawable.salats2_4,
			R.drawable.salats2_5, R.drawable.salats2_6, R.drawable.salats2_7, R.drawable.salats2_8,
			R.drawable.salats2_9, R.drawable.salats2_10, R.drawable.salats2_11, R.drawable.salats2_12,
			R.drawable.salats2_13, R.drawable.salats2_14, R.drawable.salats2_15, R.drawable.salats2_16,
			R.drawable.salats2_17, R.drawable.salats2_18, R.drawable.salats2_19, R.drawable.salats2_20,
			R.drawable.salats2_21, R.drawable.salats2_22, R.drawable.salats2_23, R.drawable.salats2_24,
			R.drawable.salats2_25, R.drawable.salats2_26, R.drawable.salats2_27, R.drawable.salats2_28,
			R.drawable.salats2_29, R.drawable.salats2_30, R.drawable.salats2_31, R.drawable.salats2_32 };
	/**
	 * Thirty-two sounds, parallel to salats2Images, ending at index 31 for step 32.
	 */
	int[] salats2Sound = {
			R.raw.salats2_1, R.raw.salats2_2, R.raw.salats2_3, R.raw.salats2_4, R.raw.salats2_5,
			R.raw.salats2_6, R.raw.salats2_7, R.raw.salats2_8, R.raw.salats2_9, R.raw.salats2_10,
			R.raw.salats2_11, R.raw.salats2_12, R.raw.salats2_13, R.raw.salats2_14, R.raw.salats2_15,
			R.raw.salats2_16, R.raw.salats2_17, R.raw.salats2_18, R.raw.salats2_19, R.raw.salats2_20,
			R.raw.salats2_21, R.raw.salats2_22, R.raw.salats2_23, R.raw.salats2_24, R.raw.salats2_25,
			R.raw.salats2_26, R.raw.salats2_27, R.raw.salats2_28, R.raw.salats2_29, R.raw.salats2_30,
			R.raw.salats2_31, R.raw.salats2_32 };

	/**
	 * Twenty-one steps.
	 */
	int[] salats3Images = {
			R.drawable.salats3_1, R.drawable.salats3_2, R.drawable.salats3_3, R.drawable.salats3_4,
			R.drawable.salats3_5, R.drawable.salats3_6, R.drawable.salats3_7, R.drawable.salats3_8,
			R.drawable.salats3_9, R.drawable.salats3_10, R.drawable.salats3_11, R.drawable.salats3_12,
			R.drawable.salats3_13, R.drawable.salats3_14, R.drawable.salats3_15, R.drawable.salats3_16,
			R.drawable.salats3_17, R.drawable.salats3_18, R.drawable.salats3_19, R.drawable.salats3_20,
			R.drawable.salats3_21 };
	/**
	 * Twenty-one sounds, parallel to salats3Images.
	 */
	int[] salats3Sound = {
			R.raw.salats3_1, R.raw.salats3_2, R.raw.salats3_3, R.raw.salats3_4, R.raw.salats3_5,
			R.raw.salats3_6, R.raw.salats3_7, R.raw.salats3_8, R.raw.salats3_9, R.raw.salats3_10,
			R.raw.salats3_11, R.raw.salats3_12, R.raw.salats3_13, R.raw.salats3_14, R.raw.salats3_15,
			R.raw.salats3_16, R.raw.salats3_17, R.raw.salats3_18, R.raw.salats3_19, R.raw.salats3_20,
			R.raw.salats3_21 };

	/**
	 * Nineteen steps.
	 */
	int[] salats4Images = {
			R.drawable.salats4_1, R.drawable.salats4_2, R.drawable.salats4_3, R.drawable.salats4_4,
			R.drawable.salats4_5, R.drawable.salats4_6, R.drawable.salats4_7, R.drawable.salats4_8,
			R.drawable.salats4_9, R.drawable.salats4_10, R.drawable.salats4_11, R.drawable.salats4_12,
			R.drawable.salats4_13, R.drawable.salats4_14, R.drawable.salats4_15, R.drawable.salats4_16,
			R.drawable.salats4_17, R.drawable.salats4_18, R.drawable.salats4_19 };
	/**
	 * Nineteen sounds, parallel to salats4Images.
	 */
	int[] salats4Sound = {
			R.raw.salats4_1, R.raw.salats4_2, R.raw.salats4_3, R.raw.salats4_4, R.raw.salats4_5,
			R.raw.salats4_6, R.raw.salats4_7, R.raw.salats4_8, R.raw.salats4_9, R.raw.salats4_10,
			R.raw.salats4_11, R.raw.salats4_12, R.raw.salats4_13, R.raw.salats4_14, R.raw.salats4_15,
			R.raw.salats4_16, R.raw.salats4_17, R.raw.salats4_18, R.raw.salats4_19 };

	/**
	 * Thirteen steps, the shortest of the SALATS lessons. The auto-play test walks this lesson and
	 * expects it to stop at num_13.
	 */
	int[] salats5Images = {
			R.drawable.salats5_1, R.drawable.salats5_2, R.drawable.salats5_3, R.drawable.salats5_4,
			R.drawable.salats5_5, R.drawable.salats5_6, R.drawable.salats5_7, R.drawable.salats5_8,
			R.drawable.salats5_9, R.drawable.salats5_10, R.drawable.salats5_11, R.drawable.salats5_12,
			R.drawable.salats5_13 };
	/**
	 * Thirteen sounds, parallel to salats5Images.
	 */
	int[] salats5Sound = {
			R.raw.salats5_1, R.raw.salats5_2, R.raw.salats5_3, R.raw.salats5_4, R.raw.salats5_5,
			R.raw.salats5_6, R.raw.salats5_7, R.raw.salats5_8, R.raw.salats5_9, R.raw.salats5_10,
			R.raw.salats5_11, R.raw.salats5_12, R.raw.salats5_13 };

	/**
	 * Twenty-two steps for SALATM, which shares SalatSActivity with the SALATS lessons.
	 */
	int[] salatmImages = {
			R.drawable.salatm_1, R.drawable.salatm_2, R.drawable.salatm_3, R.drawable.salatm_4,
			R.drawable.salatm_5, R.drawable.salatm_6, R.drawable.salatm_7, R.drawable.salatm_8,
			R.drawable.salatm_9, R.drawable.salatm_10, R.drawable.salatm_11, R.drawable.salatm_12,
			R.drawable.salatm_13, R.drawable.salatm_14, R.drawable.salatm_15, R.drawable.salatm_16,
			R.drawable.salatm_17, R.drawable.salatm_18, R.drawable.salatm_19, R.drawable.salatm_20,
			R.drawable.salatm_21, R.drawable.salatm_22 };
	/**
	 * Twenty-two sounds, parallel to salatmImages; the tests expect salatm_1 to play as soon as
	 * the screen opens with sound on.
	 */
	int[] salatmSound = {
			R.raw.salatm_1, R.raw.salatm_2, R.raw.salatm_3, R.raw.salatm_4, R.raw.salatm_5, R.raw.salatm_6,
			R.raw.salatm_7, R.raw.salatm_8, R.raw.salatm_9, R.raw.salatm_10, R.raw.salatm_11,
			R.raw.salatm_12, R.raw.salatm_13, R.raw.salatm_14, R.raw.salatm_15, R.raw.salatm_16,
			R.raw.salatm_17, R.raw.salatm_18, R.raw.salatm_19, R.raw.salatm_20, R.raw.salatm_21,
			R.raw.salatm_22 };

	/**
	 * Entry i shows the number i + 1, serving both a step's position and, by the tests, a lesson's
	 * total. Its 33 entries equal the longest lesson, so a lesson with more than 33 steps would
	 * have no image for its later numbers.
	 */
	int[] numberImages = {
			R.drawable.num_1, R.drawable.num_2, R.drawable.num_3, R.drawable.num_4, R.drawable.num_5,
			R.drawable.num_6, R.drawable.num_7, R.drawable.num_8, R.drawable.num_9, R.drawable.num_10,
			R.drawable.num_11, R.drawable.num_12, R.drawable.num_13, R.drawable.num_14, R.drawable.num_15,
			R.drawable.num_16, R.drawable.num_17, R.drawable.num_18, R.drawable.num_19, R.drawable.num_20,
			R.drawable.num_21, R.drawable.num_22, R.drawable.num_23, R.drawable.num_24, R.drawable.num_25,
			R.drawable.num_26, R.drawable.num_27, R.drawable.num_28, R.drawable.num_29, R.drawable.num_30,
			R.drawable.num_31, R.drawable.num_32, R.drawable.num_33 };
}
