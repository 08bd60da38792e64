/*
 * Stand-in for the outside body-composition algorithms (libfat, libbhBodyComposition,
 * libbhBodyCompositionTwoLegs50khz): figures from weight, height, age, sex and a two-leg impedance,
 * by published equations, not the vendors' own.
 *   fat-free mass    Deurenberg et al. 1991, Int J Obes 15:17-25
 *                    FFM = 0.340 H^2/R + 15.34 H(m) + 0.273 W - 0.127 A + 4.56 S - 12.44
 *   skeletal muscle  Janssen et al. 2000, J Appl Physiol 89:465-471
 *                    SM = 0.401 H^2/R + 3.825 S - 0.071 A + 5.102
 *   water, protein, bone mineral: 73.2 %, 19.4 %, 5.6 % of FFM (reference body)
 *   BMR              Katch-McArdle 370 + 21.6 FFM; standard: Mifflin-St Jeor at the ideal weight
 *   healthy fat      Gallagher et al. 2000, Am J Clin Nutr 72:694-701; BMI cut-offs WHO
 *   ideal weight     BMI 22
 * Visceral fat level (1-59 scale), body age, score and type are estimates derived from the above.
 * H in cm, W in kg, R in ohm, S 1 for men.
 */
#include <math.h>

typedef struct {
    double bmi, fat, fatKg, ffm, water, muscleKg, muscle, boneKg, protein, skeletal, subcut, idealKg;
    double bmr, vfal, bodyAge, score, type;
    double fatCut[4];                 /* under|std-, std-|std+, std+|over, over|obese (%) */
    double bmiCut[3], waterCut[2], muscleCut[2], boneCut[2], proteinCut[2], skeletalCut[2], subcutCut[2];
    double bmrStd, vfalCut[2];
} BodyComp;

static double bc_clamp(double v, double lo, double hi) { return v < lo ? lo : v > hi ? hi : v; }

static int bc_level(double v, const double *cut, int n) {
    int l = 0;
    while (l < n && v >= cut[l]) l++;
    return l;
}

static void bodycomp(double hCm, double w, double age, int male, double r, BodyComp *b) {
    static const double men[3][3] = {{8, 20, 25}, {11, 22, 28}, {13, 25, 30}};
    static const double women[3][3] = {{21, 33, 39}, {23, 34, 40}, {24, 36, 42}};
    double h = hCm / 100, h2r = hCm * hCm / r, s = male ? 1 : 0;
    const double *g = (male ? men : women)[age < 40 ? 0 : age < 60 ? 1 : 2];
    double ideal = 22 * h * h, ffmLo, ffmHi;
    b->bmi = w / (h * h);
    b->ffm = bc_clamp(0.340 * h2r + 15.34 * h + 0.273 * w - 0.127 * age + 4.56 * s - 12.44, 0.4 * w, 0.97 * w);
    b->fatKg = w - b->ffm;
    b->fat = b->fatKg / w * 100;
    b->water = 0.732 * b->ffm / w * 100;
    b->protein = 0.194 * b->ffm / w * 100;
    b->boneKg = 0.056 * b->ffm;
    b->muscleKg = b->ffm - b->boneKg;
    b->muscle = b->muscleKg / w * 100;
    b->skeletal = bc_clamp(0.401 * h2r + 3.825 * s - 0.071 * age + 5.102, 0, b->muscleKg);
    b->subcut = 0.9 * b->fat;
    b->idealKg = ideal;
    b->bmr = 370 + 21.6 * b->ffm;
    b->fatCut[0] = g[0]; b->fatCut[1] = (g[0] + g[1]) / 2; b->fatCut[2] = g[1]; b->fatCut[3] = g[2];
    b->bmiCut[0] = 18.5; b->bmiCut[1] = 25; b->bmiCut[2] = 30;
    /* the other ranges: the same shares at the ideal weight with fat at the healthy bounds */
    ffmLo = ideal * (1 - g[1] / 100); ffmHi = ideal * (1 - g[0] / 100);
    b->waterCut[0] = 0.732 * (100 - g[1]); b->waterCut[1] = 0.732 * (100 - g[0]);
    b->proteinCut[0] = 0.194 * (100 - g[1]); b->proteinCut[1] = 0.194 * (100 - g[0]);
    b->muscleCut[0] = 0.944 * ffmLo; b->muscleCut[1] = 0.944 * ffmHi;
    b->boneCut[0] = 0.056 * ffmLo; b->boneCut[1] = 0.056 * ffmHi;
    b->skeletalCut[0] = (male ? 0.48 : 0.44) * ffmLo; b->skeletalCut[1] = (male ? 0.48 : 0.44) * ffmHi;
    b->subcutCut[0] = 0.9 * g[0]; b->subcutCut[1] = 0.9 * g[1];
    b->bmrStd = 10 * ideal + 6.25 * hCm - 5 * age + (male ? 5 : -161);
    b->vfalCut[0] = 10; b->vfalCut[1] = 15;
    b->vfal = bc_clamp(round(1 + fmax(0, b->fat - g[0]) * (male ? 0.6 : 0.4) + fmax(0, age - 20) * 0.1), 1, 59);
    b->bodyAge = bc_clamp(round(age + (b->fat - b->fatCut[1]) / 2), 6, 99);
    b->score = bc_clamp(round(100 - 1.5 * fabs(b->fat - b->fatCut[1]) - 2 * fabs(b->bmi - 22)), 40, 100);
    /* 3 x 3 grid: fat below / within / above the healthy range, muscle below / within / above */
    b->type = 3 * (b->fat < g[0] ? 0 : b->fat <= g[1] ? 1 : 2) + bc_level(b->muscleKg, b->muscleCut, 2);
}
