/*
 * Holds integer identifiers in three static nested groups whose fields are read by name from
 * elsewhere in the program; there are no methods, so no control flow or call order is involved,
 * only field reads. Reading a field initializes only the nested class that declares it, not the
 * other groups and not the enclosing class. Within each group the values rise in written order,
 * and the three groups occupy separate numeric ranges, so no value appears twice in the file.
 * Because the fields are static but not final, each read fetches the current value at run time
 * rather than a value fixed in the caller when it was compiled.
 */
package unnamed;

/**
 * Declared final and given no constructor, so Java supplies a public no-argument one; an instance
 * would carry nothing, because the class declares no instance fields and every member is a static
 * nested class, reached through the class name as in Resources2.DimenIds.dimena.
 */
public final class Resources2 {
    /**
     * Four values in one run with no gaps, each exactly one above the field before it: 2131362188,
     * 2131362189, 2131362190, 2131362191. So viewIdFourth minus viewIdFirst is 3, and a test of
     * viewIdFirst <= v <= viewIdFourth accepts exactly these four fields' values and nothing else
     * in the file.
     */
    public static final class ViewIds {
        /**
         * Because this field is not final, Java does not treat it as a constant variable: it
         * cannot label a switch case or fill an annotation element, and a new value assigned to it
         * is what every later reader sees. The same holds for every field in this file.
         */
        public static int viewIdFirst = 2131362188;

        public static int viewIdSecond = 2131362189;

        public static int viewIdThird = 2131362190;

        /**
         * Top of the run; the next value upward, 2131362192, belongs to no field in this file, so
         * stepping past viewIdFourth leaves the group.
         */
        public static int viewIdFourth = 2131362191;
    }

    /**
     * Two values 158 apart (2131558644 minus 2131558486), with no field in the file holding
     * anything between them, so unlike ViewIds this pair does not form a range that can be tested
     * with two bounds.
     */
    public static final class ColorIds {
        /**
         * Lower of the pair, yet above every ViewIds value: 2131558486 minus viewIdFourth
         * (2131362191) is 196295. A range check built from one group's lowest and highest field
         * therefore never admits a value from another group.
         */
        public static int colorFirst = 2131558486;

        /**
         * Highest value in the file; no field in ViewIds or DimenIds reaches it, so sorting every
         * field here by value would put colorSecond last.
         */
        public static int colorSecond = 2131558644;
    }

    /**
     * Values climb from 2131165184 to 2131165943 strictly upward in written order, by one or by
     * two per field. Sorting the fields by value therefore reproduces the source order, and a
     * binary search by value over that order finds each field. Names follow a fixed sequence:
     * dimen plus a to z, then A to Z, then those fifty-two letters with a trailing 0, then 1, and
     * so on up to 9, then with a trailing a, then with a trailing b, ending at dimenJb.
     */
    public static final class DimenIds {
        /**
         * Lowest value in the file, 2131165184; every other DimenIds field lies above it and below
         * ViewIds, so a value under this one matches no field anywhere here.
         */
        public static int dimena = 2131165184;

        /**
         * Second field, but two above dimena: 2131165184 + 1 = 2131165185 is held by no field. A
         * field's value can therefore never be computed as dimena plus its position in the list;
         * the field itself has to be read.
         */
        public static int dimenb = 2131165186;

        public static int dimenc = 2131165187;

        public static int dimend = 2131165188;

        public static int dimene = 2131165189;

        public static int dimenf = 2131165190;

        public static int dimeng = 2131165191;

        public static int dimenh = 2131165192;

        public static int dimeni = 2131165193;

        public static int dimenj = 2131165194;

        public static int dimenk = 2131165195;

        /**
         * Another step of two: dimenk is 2131165195 and dimenl is 2131165197, leaving 2131165196
         * unheld. After this point most skipped values fall twelve apart (2131165208, 2131165220,
         * 2131165232 and onward), but not all, as the double steps further down show.
         */
        public static int dimenl = 2131165197;

        public static int dimenm = 2131165198;

        public static int dimenn = 2131165199;

        public static int dimeno = 2131165200;

        public static int dimenp = 2131165201;

        public static int dimenq = 2131165202;

        public static int dimenr = 2131165203;

        public static int dimens = 2131165204;

        public static int diment = 2131165205;

        public static int dimenu = 2131165206;

        public static int dimenv = 2131165207;

        public static int dimenw = 2131165209;

        public static int dimenx = 2131165210;

        public static int dimeny = 2131165211;

        public static int dimenz = 2131165212;

        public static int dimenA = 2131165213;

        public static int dimenB = 2131165214;

        public static int dimenC = 2131165215;

        public static int dimenD = 2131165216;

        public static int dimenE = 2131165217;

        public static int dimenF = 2131165218;

        public static int dimenG = 2131165219;

        public static int dimenH = 2131165221;

        public static int dimenI = 2131165222;

        public static int dimenJ = 2131165223;

        public static int dimenK = 2131165224;

        public static int dimenL = 2131165225;

        public static int dimenM = 2131165226;

        public static int dimenN = 2131165227;

        public static int dimenO = 2131165228;

        public static int dimenP = 2131165229;

        public static int dimenQ = 2131165230;

        public static int dimenR = 2131165231;

        public static int dimenS = 2131165233;

        public static int dimenT = 2131165234;

        public static int dimenU = 2131165235;

        public static int dimenV = 2131165236;

        public static int dimenW = 2131165237;

        public static int dimenX = 2131165238;

        public static int dimenY = 2131165239;

        /**
         * The fifty-two single-letter names dimena through dimenZ cover 2131165184 to 2131165240,
         * which is 57 values. Five of those are held by no field: 2131165185, 2131165196,
         * 2131165208, 2131165220 and 2131165232.
         */
        public static int dimenZ = 2131165240;

        public static int dimena0 = 2131165241;

        public static int dimenb0 = 2131165242;

        public static int dimenc0 = 2131165243;

        /**
         * dimenc0 is 2131165243 and dimend0 is 2131165245, so 2131165244 is unheld, twelve above
         * the previous unheld value, 2131165232.
         */
        public static int dimend0 = 2131165245;

        public static int dimene0 = 2131165246;

        public static int dimenf0 = 2131165247;

        public static int dimeng0 = 2131165248;

        public static int dimenh0 = 2131165249;

        public static int dimeni0 = 2131165250;

        public static int dimenj0 = 2131165251;

        public static int dimenk0 = 2131165252;

        public static int dimenl0 = 2131165253;

        public static int dimenm0 = 2131165254;

        public static int dimenn0 = 2131165255;

        public static int dimeno0 = 2131165257;

        public static int dimenp0 = 2131165258;

        public static int dimenq0 = 2131165259;

        public static int dimenr0 = 2131165260;

        public static int dimens0 = 2131165261;

        public static int diment0 = 2131165262;

        public static int dimenu0 = 2131165263;

        public static int dimenv0 = 2131165264;

        public static int dimenw0 = 2131165265;

        public static int dimenx0 = 2131165266;

        public static int dimeny0 = 2131165267;

        public static int dimenz0 = 2131165269;

        public static int dimenA0 = 2131165270;

        public static int dimenB0 = 2131165271;

        public static int dimenC0 = 2131165272;

        public static int dimenD0 = 2131165273;

        public static int dimenE0 = 2131165274;

        public static int dimenF0 = 2131165275;

        public static int dimenG0 = 2131165276;

        public static int dimenH0 = 2131165277;

        public static int dimenI0 = 2131165278;

        public static int dimenJ0 = 2131165279;

        public static int dimenK0 = 2131165281;

        public static int dimenL0 = 2131165282;

        public static int dimenM0 = 2131165283;

        public static int dimenN0 = 2131165284;

        public static int dimenO0 = 2131165285;

        public static int dimenP0 = 2131165286;

        public static int dimenQ0 = 2131165287;

        public static int dimenR0 = 2131165288;

        public static int dimenS0 = 2131165289;

        public static int dimenT0 = 2131165290;

        public static int dimenU0 = 2131165291;

        public static int dimenV0 = 2131165293;

        public static int dimenW0 = 2131165294;

        public static int dimenX0 = 2131165295;

        public static int dimenY0 = 2131165296;

        public static int dimenZ0 = 2131165297;

        public static int dimena1 = 2131165298;

        public static int dimenb1 = 2131165299;

        public static int dimenc1 = 2131165300;

        public static int dimend1 = 2131165301;

        public static int dimene1 = 2131165302;

        public static int dimenf1 = 2131165303;

        public static int dimeng1 = 2131165305;

        /**
         * Two steps of two in a row: dimenf1 is 2131165303, dimeng1 is 2131165305 and dimenh1 is
         * 2131165307, so both 2131165304 and 2131165306 are unheld. Here the skips come two apart
         * instead of twelve.
         */
        public static int dimenh1 = 2131165307;

        public static int dimeni1 = 2131165308;

        public static int dimenj1 = 2131165309;

        public static int dimenk1 = 2131165310;

        public static int dimenl1 = 2131165311;

        public static int dimenm1 = 2131165312;

        public static int dimenn1 = 2131165313;

        public static int dimeno1 = 2131165314;

        public static int dimenp1 = 2131165315;

        public static int dimenq1 = 2131165316;

        public static int dimenr1 = 2131165317;

        public static int dimens1 = 2131165319;

        public static int diment1 = 2131165320;

        public static int dimenu1 = 2131165321;

        public static int dimenv1 = 2131165322;

        public static int dimenw1 = 2131165323;

        public static int dimenx1 = 2131165324;

        public static int dimeny1 = 2131165325;

        public static int dimenz1 = 2131165326;

        public static int dimenA1 = 2131165327;

        public static int dimenB1 = 2131165328;

        public static int dimenC1 = 2131165329;

        public static int dimenD1 = 2131165331;

        public static int dimenE1 = 2131165332;

        public static int dimenF1 = 2131165333;

        public static int dimenG1 = 2131165334;

        public static int dimenH1 = 2131165335;

        public static int dimenI1 = 2131165336;

        public static int dimenJ1 = 2131165337;

        public static int dimenK1 = 2131165338;

        public static int dimenL1 = 2131165339;

        public static int dimenM1 = 2131165340;

        public static int dimenN1 = 2131165341;

        public static int dimenO1 = 2131165343;

        public static int dimenP1 = 2131165344;

        public static int dimenQ1 = 2131165345;

        public static int dimenR1 = 2131165346;

        public static int dimenS1 = 2131165347;

        public static int dimenT1 = 2131165348;

        public static int dimenU1 = 2131165349;

        public static int dimenV1 = 2131165350;

        public static int dimenW1 = 2131165351;

        public static int dimenX1 = 2131165352;

        public static int dimenY1 = 2131165353;

        public static int dimenZ1 = 2131165355;

        /**
         * dimena2 minus dimena1 is 2131165356 minus 2131165298, which is 58, although only
         * fifty-two names separate them. The other six values are unheld: 2131165304, 2131165306,
         * 2131165318, 2131165330, 2131165342 and 2131165354.
         */
        public static int dimena2 = 2131165356;

        public static int dimenb2 = 2131165357;

        public static int dimenc2 = 2131165358;

        public static int dimend2 = 2131165359;

        public static int dimene2 = 2131165360;

        public static int dimenf2 = 2131165361;

        public static int dimeng2 = 2131165362;

        public static int dimenh2 = 2131165363;

        public static int dimeni2 = 2131165364;

        public static int dimenj2 = 2131165365;

        public static int dimenk2 = 2131165367;

        public static int dimenl2 = 2131165368;

        public static int dimenm2 = 2131165369;

        public static int dimenn2 = 2131165370;

        public static int dimeno2 = 2131165371;

        public static int dimenp2 = 2131165372;

        public static int dimenq2 = 2131165373;

        public static int dimenr2 = 2131165374;

        public static int dimens2 = 2131165375;

        public static int diment2 = 2131165376;

        public static int dimenu2 = 2131165377;

        public static int dimenv2 = 2131165379;

        public static int dimenw2 = 2131165380;

        public static int dimenx2 = 2131165381;

        public static int dimeny2 = 2131165382;

        public static int dimenz2 = 2131165383;

        public static int dimenA2 = 2131165384;

        public static int dimenB2 = 2131165385;

        public static int dimenC2 = 2131165386;

        public static int dimenD2 = 2131165387;

        public static int dimenE2 = 2131165388;

        public static int dimenF2 = 2131165389;

        public static int dimenG2 = 2131165391;

        public static int dimenH2 = 2131165392;

        public static int dimenI2 = 2131165393;

        public static int dimenJ2 = 2131165394;

        public static int dimenK2 = 2131165395;

        public static int dimenL2 = 2131165396;

        public static int dimenM2 = 2131165397;

        public static int dimenN2 = 2131165398;

        public static int dimenO2 = 2131165399;

        public static int dimenP2 = 2131165400;

        public static int dimenQ2 = 2131165401;

        public static int dimenR2 = 2131165403;

        public static int dimenS2 = 2131165404;

        public static int dimenT2 = 2131165405;

        public static int dimenU2 = 2131165406;

        public static int dimenV2 = 2131165407;

        public static int dimenW2 = 2131165408;

        public static int dimenX2 = 2131165409;

        public static int dimenY2 = 2131165410;

        public static int dimenZ2 = 2131165411;

        public static int dimena3 = 2131165412;

        public static int dimenb3 = 2131165413;

        public static int dimenc3 = 2131165415;

        public static int dimend3 = 2131165416;

        public static int dimene3 = 2131165417;

        public static int dimenf3 = 2131165418;

        public static int dimeng3 = 2131165419;

        public static int dimenh3 = 2131165420;

        public static int dimeni3 = 2131165421;

        public static int dimenj3 = 2131165422;

        public static int dimenk3 = 2131165423;

        public static int dimenl3 = 2131165424;

        public static int dimenm3 = 2131165425;

        public static int dimenn3 = 2131165427;

        /**
         * Another double step: dimenm3 is 2131165425, dimenn3 is 2131165427 and dimeno3 is
         * 2131165429, leaving 2131165426 and 2131165428 unheld.
         */
        public static int dimeno3 = 2131165429;

        public static int dimenp3 = 2131165430;

        public static int dimenq3 = 2131165431;

        public static int dimenr3 = 2131165432;

        public static int dimens3 = 2131165433;

        public static int diment3 = 2131165434;

        public static int dimenu3 = 2131165435;

        public static int dimenv3 = 2131165436;

        public static int dimenw3 = 2131165437;

        public static int dimenx3 = 2131165438;

        public static int dimeny3 = 2131165439;

        public static int dimenz3 = 2131165441;

        public static int dimenA3 = 2131165442;

        public static int dimenB3 = 2131165443;

        public static int dimenC3 = 2131165444;

        public static int dimenD3 = 2131165445;

        public static int dimenE3 = 2131165446;

        public static int dimenF3 = 2131165447;

        public static int dimenG3 = 2131165448;

        public static int dimenH3 = 2131165449;

        public static int dimenI3 = 2131165450;

        public static int dimenJ3 = 2131165451;

        public static int dimenK3 = 2131165453;

        public static int dimenL3 = 2131165454;

        public static int dimenM3 = 2131165455;

        public static int dimenN3 = 2131165456;

        public static int dimenO3 = 2131165457;

        public static int dimenP3 = 2131165458;

        public static int dimenQ3 = 2131165459;

        public static int dimenR3 = 2131165460;

        public static int dimenS3 = 2131165461;

        public static int dimenT3 = 2131165462;

        public static int dimenU3 = 2131165463;

        public static int dimenV3 = 2131165465;

        public static int dimenW3 = 2131165466;

        public static int dimenX3 = 2131165467;

        public static int dimenY3 = 2131165468;

        public static int dimenZ3 = 2131165469;

        /**
         * dimena4 (2131165470) minus dimena3 (2131165412) is 58, the same distance as from dimena1
         * to dimena2, because this block of fifty-two names again contains six skipped values.
         * From dimena2 to dimena3 the distance is only 56, since that block skips four.
         */
        public static int dimena4 = 2131165470;

        public static int dimenb4 = 2131165471;

        public static int dimenc4 = 2131165472;

        public static int dimend4 = 2131165473;

        public static int dimene4 = 2131165474;

        public static int dimenf4 = 2131165475;

        public static int dimeng4 = 2131165477;

        public static int dimenh4 = 2131165478;

        public static int dimeni4 = 2131165479;

        public static int dimenj4 = 2131165480;

        public static int dimenk4 = 2131165481;

        public static int dimenl4 = 2131165482;

        public static int dimenm4 = 2131165483;

        public static int dimenn4 = 2131165484;

        public static int dimeno4 = 2131165485;

        public static int dimenp4 = 2131165486;

        public static int dimenq4 = 2131165487;

        public static int dimenr4 = 2131165489;

        public static int dimens4 = 2131165490;

        public static int diment4 = 2131165491;

        public static int dimenu4 = 2131165492;

        public static int dimenv4 = 2131165493;

        public static int dimenw4 = 2131165494;

        public static int dimenx4 = 2131165495;

        public static int dimeny4 = 2131165496;

        public static int dimenz4 = 2131165497;

        public static int dimenA4 = 2131165498;

        public static int dimenB4 = 2131165499;

        /**
         * dimenC4 is two above dimenB4 (2131165499), leaving 2131165500 unheld; that is twelve
         * above the previous skipped value, 2131165488, which lies between dimenq4 and dimenr4.
         */
        public static int dimenC4 = 2131165501;

        public static int dimenD4 = 2131165502;

        public static int dimenE4 = 2131165503;

        public static int dimenF4 = 2131165504;

        public static int dimenG4 = 2131165505;

        public static int dimenH4 = 2131165506;

        public static int dimenI4 = 2131165507;

        public static int dimenJ4 = 2131165508;

        public static int dimenK4 = 2131165509;

        public static int dimenL4 = 2131165510;

        public static int dimenM4 = 2131165511;

        public static int dimenN4 = 2131165513;

        public static int dimenO4 = 2131165514;

        public static int dimenP4 = 2131165515;

        public static int dimenQ4 = 2131165516;

        public static int dimenR4 = 2131165517;

        public static int dimenS4 = 2131165518;

        public static int dimenT4 = 2131165519;

        public static int dimenU4 = 2131165520;

        public static int dimenV4 = 2131165521;

        public static int dimenW4 = 2131165522;

        public static int dimenX4 = 2131165523;

        public static int dimenY4 = 2131165525;

        public static int dimenZ4 = 2131165526;

        public static int dimena5 = 2131165527;

        public static int dimenb5 = 2131165528;

        public static int dimenc5 = 2131165529;

        public static int dimend5 = 2131165530;

        public static int dimene5 = 2131165531;

        public static int dimenf5 = 2131165532;

        public static int dimeng5 = 2131165533;

        public static int dimenh5 = 2131165534;

        public static int dimeni5 = 2131165535;

        public static int dimenj5 = 2131165537;

        public static int dimenk5 = 2131165538;

        public static int dimenl5 = 2131165539;

        public static int dimenm5 = 2131165540;

        public static int dimenn5 = 2131165541;

        public static int dimeno5 = 2131165542;

        public static int dimenp5 = 2131165543;

        public static int dimenq5 = 2131165544;

        public static int dimenr5 = 2131165545;

        public static int dimens5 = 2131165546;

        public static int diment5 = 2131165547;

        public static int dimenu5 = 2131165549;

        /**
         * Double step again: dimenu5 (2131165549) is two above diment5 (2131165547), and dimenv5
         * (2131165551) is two above dimenu5, so 2131165548 and 2131165550 are unheld.
         */
        public static int dimenv5 = 2131165551;

        public static int dimenw5 = 2131165552;

        public static int dimenx5 = 2131165553;

        public static int dimeny5 = 2131165554;

        public static int dimenz5 = 2131165555;

        public static int dimenA5 = 2131165556;

        public static int dimenB5 = 2131165557;

        public static int dimenC5 = 2131165558;

        public static int dimenD5 = 2131165559;

        public static int dimenE5 = 2131165560;

        public static int dimenF5 = 2131165561;

        public static int dimenG5 = 2131165563;

        public static int dimenH5 = 2131165564;

        public static int dimenI5 = 2131165565;

        public static int dimenJ5 = 2131165566;

        public static int dimenK5 = 2131165567;

        public static int dimenL5 = 2131165568;

        public static int dimenM5 = 2131165569;

        public static int dimenN5 = 2131165570;

        public static int dimenO5 = 2131165571;

        public static int dimenP5 = 2131165572;

        public static int dimenQ5 = 2131165573;

        public static int dimenR5 = 2131165575;

        public static int dimenS5 = 2131165576;

        public static int dimenT5 = 2131165577;

        public static int dimenU5 = 2131165578;

        public static int dimenV5 = 2131165579;

        public static int dimenW5 = 2131165580;

        public static int dimenX5 = 2131165581;

        public static int dimenY5 = 2131165582;

        public static int dimenZ5 = 2131165583;

        /**
         * dimena6 (2131165584) minus dimena5 (2131165527) is 57: fifty-two names plus five skipped
         * values (2131165536, 2131165548, 2131165550, 2131165562, 2131165574). The distance
         * between block starts varies with the number of skips, so it cannot be taken as fixed.
         */
        public static int dimena6 = 2131165584;

        public static int dimenb6 = 2131165585;

        public static int dimenc6 = 2131165587;

        public static int dimend6 = 2131165588;

        public static int dimene6 = 2131165589;

        public static int dimenf6 = 2131165590;

        public static int dimeng6 = 2131165591;

        public static int dimenh6 = 2131165592;

        public static int dimeni6 = 2131165593;

        public static int dimenj6 = 2131165594;

        public static int dimenk6 = 2131165595;

        public static int dimenl6 = 2131165596;

        public static int dimenm6 = 2131165597;

        public static int dimenn6 = 2131165599;

        public static int dimeno6 = 2131165600;

        public static int dimenp6 = 2131165601;

        public static int dimenq6 = 2131165602;

        public static int dimenr6 = 2131165603;

        public static int dimens6 = 2131165604;

        public static int diment6 = 2131165605;

        public static int dimenu6 = 2131165606;

        public static int dimenv6 = 2131165607;

        public static int dimenw6 = 2131165608;

        public static int dimenx6 = 2131165609;

        public static int dimeny6 = 2131165611;

        public static int dimenz6 = 2131165612;

        public static int dimenA6 = 2131165613;

        public static int dimenB6 = 2131165614;

        public static int dimenC6 = 2131165615;

        public static int dimenD6 = 2131165616;

        public static int dimenE6 = 2131165617;

        public static int dimenF6 = 2131165618;

        public static int dimenG6 = 2131165619;

        public static int dimenH6 = 2131165620;

        public static int dimenI6 = 2131165621;

        public static int dimenJ6 = 2131165623;

        public static int dimenK6 = 2131165624;

        public static int dimenL6 = 2131165625;

        public static int dimenM6 = 2131165626;

        public static int dimenN6 = 2131165627;

        public static int dimenO6 = 2131165628;

        public static int dimenP6 = 2131165629;

        public static int dimenQ6 = 2131165630;

        public static int dimenR6 = 2131165631;

        public static int dimenS6 = 2131165632;

        public static int dimenT6 = 2131165633;

        public static int dimenU6 = 2131165635;

        public static int dimenV6 = 2131165636;

        public static int dimenW6 = 2131165637;

        public static int dimenX6 = 2131165638;

        public static int dimenY6 = 2131165639;

        public static int dimenZ6 = 2131165640;

        public static int dimena7 = 2131165641;

        public static int dimenb7 = 2131165642;

        public static int dimenc7 = 2131165643;

        public static int dimend7 = 2131165644;

        public static int dimene7 = 2131165645;

        public static int dimenf7 = 2131165647;

        public static int dimeng7 = 2131165648;

        public static int dimenh7 = 2131165649;

        public static int dimeni7 = 2131165650;

        public static int dimenj7 = 2131165651;

        public static int dimenk7 = 2131165652;

        public static int dimenl7 = 2131165653;

        public static int dimenm7 = 2131165654;

        public static int dimenn7 = 2131165655;

        public static int dimeno7 = 2131165656;

        public static int dimenp7 = 2131165657;

        public static int dimenq7 = 2131165659;

        public static int dimenr7 = 2131165660;

        public static int dimens7 = 2131165661;

        public static int diment7 = 2131165662;

        public static int dimenu7 = 2131165663;

        public static int dimenv7 = 2131165664;

        public static int dimenw7 = 2131165665;

        public static int dimenx7 = 2131165666;

        public static int dimeny7 = 2131165667;

        public static int dimenz7 = 2131165668;

        public static int dimenA7 = 2131165669;

        public static int dimenB7 = 2131165671;

        /**
         * Double step: dimenA7 is 2131165669, dimenB7 is 2131165671 and dimenC7 is 2131165673,
         * leaving 2131165670 and 2131165672 unheld; a lookup by value for either finds no field.
         */
        public static int dimenC7 = 2131165673;

        public static int dimenD7 = 2131165674;

        public static int dimenE7 = 2131165675;

        public static int dimenF7 = 2131165676;

        public static int dimenG7 = 2131165677;

        public static int dimenH7 = 2131165678;

        public static int dimenI7 = 2131165679;

        public static int dimenJ7 = 2131165680;

        public static int dimenK7 = 2131165681;

        public static int dimenL7 = 2131165682;

        public static int dimenM7 = 2131165683;

        public static int dimenN7 = 2131165685;

        public static int dimenO7 = 2131165686;

        public static int dimenP7 = 2131165687;

        public static int dimenQ7 = 2131165688;

        public static int dimenR7 = 2131165689;

        public static int dimenS7 = 2131165690;

        public static int dimenT7 = 2131165691;

        public static int dimenU7 = 2131165692;

        public static int dimenV7 = 2131165693;

        public static int dimenW7 = 2131165694;

        public static int dimenX7 = 2131165695;

        public static int dimenY7 = 2131165697;

        public static int dimenZ7 = 2131165698;

        /**
         * dimena8 (2131165699) minus dimena7 (2131165641) is 58, with six unheld values in
         * between, among them the pair 2131165670 and 2131165672 from the double step above.
         */
        public static int dimena8 = 2131165699;

        public static int dimenb8 = 2131165700;

        public static int dimenc8 = 2131165701;

        public static int dimend8 = 2131165702;

        public static int dimene8 = 2131165703;

        public static int dimenf8 = 2131165704;

        public static int dimeng8 = 2131165705;

        public static int dimenh8 = 2131165706;

        public static int dimeni8 = 2131165707;

        public static int dimenj8 = 2131165709;

        public static int dimenk8 = 2131165710;

        public static int dimenl8 = 2131165711;

        public static int dimenm8 = 2131165712;

        public static int dimenn8 = 2131165713;

        public static int dimeno8 = 2131165714;

        public static int dimenp8 = 2131165715;

        public static int dimenq8 = 2131165716;

        public static int dimenr8 = 2131165717;

        public static int dimens8 = 2131165718;

        public static int diment8 = 2131165719;

        public static int dimenu8 = 2131165721;

        public static int dimenv8 = 2131165722;

        public static int dimenw8 = 2131165723;

        public static int dimenx8 = 2131165724;

        public static int dimeny8 = 2131165725;

        public static int dimenz8 = 2131165726;

        public static int dimenA8 = 2131165727;

        public static int dimenB8 = 2131165728;

        public static int dimenC8 = 2131165729;

        public static int dimenD8 = 2131165730;

        public static int dimenE8 = 2131165731;

        public static int dimenF8 = 2131165733;

        public static int dimenG8 = 2131165734;

        public static int dimenH8 = 2131165735;

        public static int dimenI8 = 2131165736;

        public static int dimenJ8 = 2131165737;

        public static int dimenK8 = 2131165738;

        public static int dimenL8 = 2131165739;

        public static int dimenM8 = 2131165740;

        public static int dimenN8 = 2131165741;

        public static int dimenO8 = 2131165742;

        public static int dimenP8 = 2131165743;

        public static int dimenQ8 = 2131165745;

        public static int dimenR8 = 2131165746;

        public static int dimenS8 = 2131165747;

        public static int dimenT8 = 2131165748;

        public static int dimenU8 = 2131165749;

        public static int dimenV8 = 2131165750;

        public static int dimenW8 = 2131165751;

        public static int dimenX8 = 2131165752;

        public static int dimenY8 = 2131165753;

        public static int dimenZ8 = 2131165754;

        /**
         * dimena9 is 2131165755, 56 above dimena8, because this block skips only four values:
         * 2131165708, 2131165720, 2131165732 and 2131165744.
         */
        public static int dimena9 = 2131165755;

        public static int dimenb9 = 2131165757;

        public static int dimenc9 = 2131165758;

        public static int dimend9 = 2131165759;

        public static int dimene9 = 2131165760;

        public static int dimenf9 = 2131165761;

        public static int dimeng9 = 2131165762;

        public static int dimenh9 = 2131165763;

        public static int dimeni9 = 2131165764;

        public static int dimenj9 = 2131165765;

        public static int dimenk9 = 2131165766;

        public static int dimenl9 = 2131165767;

        public static int dimenm9 = 2131165769;

        public static int dimenn9 = 2131165770;

        public static int dimeno9 = 2131165771;

        public static int dimenp9 = 2131165772;

        public static int dimenq9 = 2131165773;

        public static int dimenr9 = 2131165774;

        public static int dimens9 = 2131165775;

        public static int diment9 = 2131165776;

        public static int dimenu9 = 2131165777;

        public static int dimenv9 = 2131165778;

        public static int dimenw9 = 2131165779;

        public static int dimenx9 = 2131165781;

        public static int dimeny9 = 2131165782;

        public static int dimenz9 = 2131165783;

        public static int dimenA9 = 2131165784;

        public static int dimenB9 = 2131165785;

        public static int dimenC9 = 2131165786;

        public static int dimenD9 = 2131165787;

        public static int dimenE9 = 2131165788;

        public static int dimenF9 = 2131165789;

        public static int dimenG9 = 2131165790;

        public static int dimenH9 = 2131165791;

        /**
         * dimenI9 (2131165793) and dimenJ9 (2131165795) each sit two above the field before them,
         * so the steps of two come back to back. dimenK9 (2131165796) then breaks the pattern with
         * a step of one.
         */
        public static int dimenI9 = 2131165793;

        public static int dimenJ9 = 2131165795;

        public static int dimenK9 = 2131165796;

        /**
         * From dimenL9 at 2131165798 to dimenCa at 2131165884, every field is exactly two above
         * the one before it. 2131165884 minus 2131165798 is 86, or 43 steps of two, covering 44
         * fields, and each odd value in between is held by no field.
         */
        public static int dimenL9 = 2131165798;

        public static int dimenM9 = 2131165800;

        public static int dimenN9 = 2131165802;

        public static int dimenO9 = 2131165804;

        public static int dimenP9 = 2131165806;

        public static int dimenQ9 = 2131165808;

        public static int dimenR9 = 2131165810;

        public static int dimenS9 = 2131165812;

        public static int dimenT9 = 2131165814;

        public static int dimenU9 = 2131165816;

        public static int dimenV9 = 2131165818;

        public static int dimenW9 = 2131165820;

        public static int dimenX9 = 2131165822;

        public static int dimenY9 = 2131165824;

        public static int dimenZ9 = 2131165826;

        /**
         * Names switch here from a trailing digit to a trailing letter a, but the values keep the
         * step of two: dimenZ9 is 2131165826 and dimenaa is 2131165828.
         */
        public static int dimenaa = 2131165828;

        public static int dimenba = 2131165830;

        public static int dimenca = 2131165832;

        public static int dimenda = 2131165834;

        public static int dimenea = 2131165836;

        public static int dimenfa = 2131165838;

        public static int dimenga = 2131165840;

        public static int dimenha = 2131165842;

        public static int dimenia = 2131165844;

        public static int dimenja = 2131165846;

        public static int dimenka = 2131165848;

        public static int dimenla = 2131165850;

        public static int dimenma = 2131165852;

        public static int dimenna = 2131165854;

        public static int dimenoa = 2131165856;

        public static int dimenpa = 2131165858;

        public static int dimenqa = 2131165860;

        public static int dimenra = 2131165862;

        public static int dimensa = 2131165864;

        public static int dimenta = 2131165866;

        public static int dimenua = 2131165868;

        public static int dimenva = 2131165870;

        public static int dimenwa = 2131165872;

        public static int dimenxa = 2131165874;

        public static int dimenya = 2131165876;

        public static int dimenza = 2131165878;

        public static int dimenAa = 2131165880;

        public static int dimenBa = 2131165882;

        public static int dimenCa = 2131165884;

        /**
         * The steps of two end here: dimenCa is 2131165884 and dimenDa is 2131165885. From here to
         * dimenJb every field is exactly one above the one before it.
         */
        public static int dimenDa = 2131165885;

        public static int dimenEa = 2131165886;

        public static int dimenFa = 2131165887;

        public static int dimenGa = 2131165888;

        public static int dimenHa = 2131165889;

        public static int dimenIa = 2131165890;

        public static int dimenJa = 2131165891;

        public static int dimenKa = 2131165892;

        public static int dimenLa = 2131165893;

        public static int dimenMa = 2131165894;

        public static int dimenNa = 2131165895;

        public static int dimenOa = 2131165896;

        public static int dimenPa = 2131165897;

        public static int dimenQa = 2131165898;

        public static int dimenRa = 2131165899;

        public static int dimenSa = 2131165900;

        public static int dimenTa = 2131165901;

        public static int dimenUa = 2131165902;

        public static int dimenVa = 2131165903;

        public static int dimenWa = 2131165904;

        public static int dimenXa = 2131165905;

        public static int dimenYa = 2131165906;

        public static int dimenZa = 2131165907;

        /**
         * Names with a trailing b start at 2131165908, one above dimenZa at 2131165907, continuing
         * the run with no gaps.
         */
        public static int dimenab = 2131165908;

        public static int dimenbb = 2131165909;

        public static int dimencb = 2131165910;

        public static int dimendb = 2131165911;

        public static int dimeneb = 2131165912;

        public static int dimenfb = 2131165913;

        public static int dimengb = 2131165914;

        public static int dimenhb = 2131165915;

        public static int dimenib = 2131165916;

        public static int dimenjb = 2131165917;

        public static int dimenkb = 2131165918;

        public static int dimenlb = 2131165919;

        public static int dimenmb = 2131165920;

        public static int dimennb = 2131165921;

        public static int dimenob = 2131165922;

        public static int dimenpb = 2131165923;

        public static int dimenqb = 2131165924;

        public static int dimenrb = 2131165925;

        public static int dimensb = 2131165926;

        public static int dimentb = 2131165927;

        public static int dimenub = 2131165928;

        public static int dimenvb = 2131165929;

        public static int dimenwb = 2131165930;

        public static int dimenxb = 2131165931;

        public static int dimenyb = 2131165932;

        public static int dimenzb = 2131165933;

        public static int dimenAb = 2131165934;

        public static int dimenBb = 2131165935;

        public static int dimenCb = 2131165936;

        public static int dimenDb = 2131165937;

        public static int dimenEb = 2131165938;

        public static int dimenFb = 2131165939;

        public static int dimenGb = 2131165940;

        public static int dimenHb = 2131165941;

        public static int dimenIb = 2131165942;

        /**
         * Last and highest DimenIds value. The run with no gaps from dimenDa (2131165885) ends
         * here: 2131165943 minus 2131165885 is 58 steps of one, covering 59 fields, so a test of
         * dimenDa <= v <= dimenJb matches exactly those fields' values. The next value held
         * anywhere in the file is viewIdFirst, 196245 higher.
         */
        public static int dimenJb = 2131165943;
    }
}
