/*
 * Holds the attribute-ID arrays for styled-attribute lookups as public static final int arrays
 * that any class can read directly. Two fields point at arrays in the generated R.styleable class.
 * Every other field is a literal table of resource IDs. In each literal table with two or more
 * entries, the IDs run in strictly ascending order with no repeats. There are no methods and no
 * call order to keep: all initializers run when the class is first used, including the reads from
 * R.styleable.
 */
package com.dortato;

/**
 * Declared abstract, so the class itself cannot be created with new; every member is static, so
 * there is no instance state.
 */
public abstract class StyleableIds {

  // The attribute sets the custom views read, from res/values/attrs.xml.
  public static final int[] borderTextViewAttrs = com.dortato.sasr.R.styleable.BorderTextView;

  /**
   * Like the field above, this shares the generated MaskedEditText array rather than holding a
   * copy, so its length and order come from the resource build, not from this file.
   */
  public static final int[] maskedEditTextAttrs = com.dortato.sasr.R.styleable.MaskedEditText;

  /**
   * An empty set has length zero, so any index read from it throws ArrayIndexOutOfBoundsException.
   * Each empty initializer below still allocates its own distinct array object.
   */
  public static final int[] attrIdSet001 = {};

  public static final int[] attrIdSet002 = {};

  /**
   * The single ID 0x010100b3 also opens attrIdSet048 and attrIdSet079; each of those keeps its own
   * literal copy, so editing it here leaves them unchanged.
   */
  public static final int[] attrIdSet003 = {
    0x010100b3
  };

  public static final int[] attrIdSet004 = {
    0x0101013f
  };

  public static final int[] attrIdSet005 = {
  };

  /**
   * IDs are listed in ascending numeric order, for example 0x7f04004b before 0x7f040052. To keep
   * that order, a new ID goes at its sorted position, which shifts the index of every later entry
   * by one.
   */
  public static final int[] attrIdSet006 = {
    0x7f04004b,
    0x7f040052,
    0x7f0400f3,
    0x7f040255,
    0x7f0404d7,
    0x7f040571
  };

  public static final int[] attrIdSet007 = {
    0x7f0401f7,
    0x7f040283
  };

  public static final int[] attrIdSet008 = {
  };

  /**
   * Holds the same six IDs in the same order as attrIdSet149, but the two initializers build
   * distinct arrays, so the fields are equal under Arrays.equals and not under ==.
   */
  public static final int[] attrIdSet009 = {
    0x0101011c,
    0x01010194,
    0x01010195,
    0x01010196,
    0x0101030c,
    0x0101030d
  };

  public static final int[] attrIdSet010 = {
    0x010100d0,
    0x01010199
  };

  public static final int[] attrIdSet011 = {
    0x01010199,
    0x01010449,
    0x0101044a,
    0x0101044b
  };

  public static final int[] attrIdSet012 = {
  };

  public static final int[] attrIdSet013 = {
    0x7f0404bd,
    0x7f0404be,
    0x7f0404c3,
    0x7f0404c4
  };

  public static final int[] attrIdSet014 = {
    0x7f040304,
    0x7f040305,
    0x7f040306
  };

  public static final int[] attrIdSet015 = {
  };

  public static final int[] attrIdSet016 = {
    0x01010119,
    0x7f0404b2,
    0x7f040560,
    0x7f040561
  };

  public static final int[] attrIdSet017 = {
    0x01010142,
    0x7f040559,
    0x7f04055a,
    0x7f04055b
  };

  /**
   * Its first ID, 0x01010034, is also the first entry of attrIdSet101 and attrIdSet162.
   */
  public static final int[] attrIdSet018 = {
    0x01010034,
    0x0101016d,
    0x0101016e,
    0x0101016f,
    0x01010170,
    0x01010392,
    0x01010393
  };

  public static final int[] attrIdSet019 = {
  };

  public static final int[] attrIdSet020 = {
  };

  public static final int[] attrIdSet021 = {
  };

  public static final int[] attrIdSet022 = {
  };

  public static final int[] attrIdSet023 = {
    0x7f040405,
    0x7f0404c9,
    0x7f0404ca,
    0x7f0404cb,
    0x7f0404cc
  };

  public static final int[] attrIdSet024 = {
  };

  public static final int[] attrIdSet025 = {
    0x01010140,
    0x7f04014a,
    0x7f040291,
    0x7f040472,
    0x7f04047a
  };

  public static final int[] attrIdSet026 = {
  };

  public static final int[] attrIdSet027 = {
    0x7f04002e
  };

  public static final int[] attrIdSet028 = {
    0x7f040439,
    0x7f04047d
  };

  public static final int[] attrIdSet029 = {
  };

  /**
   * Eleven consecutive IDs from 0x7f0400ae to 0x7f0400b8: 0xb8 minus 0xae is 10, plus one for the
   * first entry.
   */
  public static final int[] attrIdSet030 = {
    0x7f0400ae,
    0x7f0400af,
    0x7f0400b0,
    0x7f0400b1,
    0x7f0400b2,
    0x7f0400b3,
    0x7f0400b4,
    0x7f0400b5,
    0x7f0400b6,
    0x7f0400b7,
    0x7f0400b8
  };

  public static final int[] attrIdSet031 = {
    0x01010108,
    0x7f0400bb,
    0x7f0400bc,
    0x7f0400bd
  };

  public static final int[] attrIdSet032 = {
  };

  public static final int[] attrIdSet033 = {
    0x7f0400c0,
    0x7f0400d5,
    0x7f0400d6,
    0x7f0400d7,
    0x7f040466,
    0x7f040490,
    0x7f040491
  };

  public static final int[] attrIdSet034 = {
    0x7f04027e,
    0x7f040280,
    0x7f040281
  };

  public static final int[] attrIdSet035 = {
    0x7f0400e8,
    0x7f0400eb
  };

  public static final int[] attrIdSet036 = {
    0x7f0400e9,
    0x7f04034a,
    0x7f040467
  };

  public static final int[] attrIdSet037 = {
  };

  public static final int[] attrIdSet038 = {
    0x7f0402c5,
    0x7f0402c6
  };

  public static final int[] attrIdSet039 = {
    0x010101a5,
    0x0101031f,
    0x01010647,
    0x7f04002f,
    0x7f0402b3
  };

  public static final int[] attrIdSet040 = {
    0x01010107,
    0x7f040093,
    0x7f04009d,
    0x7f04009e
  };

  public static final int[] attrIdSet041 = {
  };

  /**
   * Largest set in the class. Ascending order places every 0x0101-prefixed ID before the 0x7f04
   * ones. The sequence skips values such as 0x7f040236 and 0x7f0402f5 (the latter sits in
   * attrIdSet048), so a long run here is not necessarily a complete range.
   */
  public static final int[] attrIdSet042 = {
    0x010100c4,
    0x010100d5,
    0x010100d6,
    0x010100d7,
    0x010100d8,
    0x010100d9,
    0x010100dc,
    0x010100f4,
    0x010100f5,
    0x010100f6,
    0x010100f7,
    0x010100f8,
    0x010100f9,
    0x010100fa,
    0x0101011f,
    0x01010120,
    0x0101013f,
    0x01010140,
    0x010103b3,
    0x010103b4,
    0x010103b5,
    0x010103b6,
    0x01010440,
    0x0101053b,
    0x0101053c,
    0x7f040068,
    0x7f040069,
    0x7f04006a,
    0x7f0400ba,
    0x7f0400e1,
    0x7f0400e2,
    0x7f0400e3,
    0x7f0400e4,
    0x7f0400e5,
    0x7f04014c,
    0x7f04014f,
    0x7f040150,
    0x7f040229,
    0x7f04022a,
    0x7f04022b,
    0x7f04022c,
    0x7f04022d,
    0x7f04022e,
    0x7f04022f,
    0x7f040230,
    0x7f040231,
    0x7f040232,
    0x7f040233,
    0x7f040234,
    0x7f040235,
    0x7f040237,
    0x7f040238,
    0x7f040239,
    0x7f04023a,
    0x7f04023b,
    0x7f040251,
    0x7f0402bf,
    0x7f0402c7,
    0x7f0402c8,
    0x7f0402c9,
    0x7f0402ca,
    0x7f0402cb,
    0x7f0402cc,
    0x7f0402cd,
    0x7f0402ce,
    0x7f0402cf,
    0x7f0402d0,
    0x7f0402d1,
    0x7f0402d2,
    0x7f0402d3,
    0x7f0402d4,
    0x7f0402d5,
    0x7f0402d6,
    0x7f0402d7,
    0x7f0402d8,
    0x7f0402d9,
    0x7f0402da,
    0x7f0402db,
    0x7f0402dc,
    0x7f0402dd,
    0x7f0402de,
    0x7f0402df,
    0x7f0402e0,
    0x7f0402e1,
    0x7f0402e2,
    0x7f0402e3,
    0x7f0402e4,
    0x7f0402e5,
    0x7f0402e6,
    0x7f0402e7,
    0x7f0402e8,
    0x7f0402e9,
    0x7f0402ea,
    0x7f0402eb,
    0x7f0402ec,
    0x7f0402ed,
    0x7f0402ee,
    0x7f0402ef,
    0x7f0402f0,
    0x7f0402f1,
    0x7f0402f2,
    0x7f0402f3,
    0x7f0402f4,
    0x7f0402f6,
    0x7f0402f7,
    0x7f0402f8,
    0x7f0402f9,
    0x7f0402fa,
    0x7f0402fb,
    0x7f0402fc,
    0x7f0402fd,
    0x7f0402fe,
    0x7f040302,
    0x7f040303,
    0x7f040307
  };

  public static final int[] attrIdSet043 = {
    0x7f040440,
    0x7f040441,
    0x7f040442,
    0x7f040443
  };

  public static final int[] attrIdSet044 = {
    0x7f040152,
    0x7f040427
  };

  public static final int[] attrIdSet045 = {
  };

  public static final int[] attrIdSet046 = {
  };

  public static final int[] attrIdSet047 = {
    0x7f0402b2,
    0x7f0404c6
  };

  public static final int[] attrIdSet048 = {
    0x010100b3,
    0x7f0402c2,
    0x7f0402c3,
    0x7f0402c4,
    0x7f0402f5,
    0x7f040300,
    0x7f040301
  };

  /**
   * Thirty-two consecutive IDs: 0x19a is 410 and 0x17b is 379, and 410 minus 379 plus one gives
   * 32.
   */
  public static final int[] attrIdSet049 = {
    0x7f04017b,
    0x7f04017c,
    0x7f04017d,
    0x7f04017e,
    0x7f04017f,
    0x7f040180,
    0x7f040181,
    0x7f040182,
    0x7f040183,
    0x7f040184,
    0x7f040185,
    0x7f040186,
    0x7f040187,
    0x7f040188,
    0x7f040189,
    0x7f04018a,
    0x7f04018b,
    0x7f04018c,
    0x7f04018d,
    0x7f04018e,
    0x7f04018f,
    0x7f040190,
    0x7f040191,
    0x7f040192,
    0x7f040193,
    0x7f040194,
    0x7f040195,
    0x7f040196,
    0x7f040197,
    0x7f040198,
    0x7f040199,
    0x7f04019a
  };

  public static final int[] attrIdSet050 = {
  };

  public static final int[] attrIdSet051 = {
    0x7f0403bc,
    0x7f0403bd,
    0x7f0403be,
    0x7f0403bf,
    0x7f0403c0,
    0x7f0403c1,
    0x7f0403c2,
    0x7f0403c3,
    0x7f0403c4,
    0x7f0403c5,
    0x7f0403c6,
    0x7f0403c7,
    0x7f0403c8,
    0x7f0403c9,
    0x7f0403ca,
    0x7f0403cb,
    0x7f0403cc
  };

  public static final int[] attrIdSet052 = {
  };

  /**
   * 0x7f0401dc also appears as the second entry of attrIdSet055, so the same ID sits at index 0
   * here and index 1 there.
   */
  public static final int[] attrIdSet053 = {
    0x7f0401dc
  };

  public static final int[] attrIdSet054 = {
    0x7f040596
  };

  public static final int[] attrIdSet055 = {
    0x7f0400f6,
    0x7f0401dc,
    0x7f040202,
    0x7f040203,
    0x7f04025c,
    0x7f040484,
    0x7f040488
  };

  public static final int[] attrIdSet056 = {
    0x7f04006b,
    0x7f04006c
  };

  public static final int[] attrIdSet057 = {
  };

  /**
   * Holds only the first ID of attrIdSet056, as a separate one-element array.
   */
  public static final int[] attrIdSet058 = {
    0x7f04006b
  };

  public static final int[] attrIdSet059 = {
    0x7f0402a4,
    0x7f04030e
  };

  public static final int[] attrIdSet060 = {
    0x7f04023e,
    0x7f04023f,
    0x7f040240,
    0x7f040241,
    0x7f040242,
    0x7f040243,
    0x7f040244
  };

  public static final int[] attrIdSet061 = {
  };

  public static final int[] attrIdSet062 = {
    0x01010109,
    0x01010200,
    0x7f04024b
  };

  /**
   * Unlike its neighbours, this set is named rather than numbered. It holds attrIdSet064's two IDs
   * plus 0x010100d0 between them, so the two arrays differ in length, three against two, and from
   * index 1 on.
   */
  public static final int[] bindings = {
    0x01010003,
    0x010100d0,
    0x010100d1
  };

  public static final int[] attrIdSet064 = {
    0x01010003,
    0x010100d1
  };

  public static final int[] attrIdSet065 = {
  };

  public static final int[] attrIdSet066 = {
    0x010101a5,
    0x01010514
  };

  /**
   * A run of empty sets continues through attrIdSet078; each has length zero and is its own
   * object.
   */
  public static final int[] attrIdSet067 = {
  };

  public static final int[] attrIdSet068 = {
  };

  public static final int[] attrIdSet069 = {
  };

  public static final int[] attrIdSet070 = {
  };

  public static final int[] attrIdSet071 = {
  };

  public static final int[] attrIdSet072 = {
  };

  public static final int[] attrIdSet073 = {
  };

  public static final int[] attrIdSet074 = {
  };

  public static final int[] attrIdSet075 = {
  };

  public static final int[] attrIdSet076 = {
  };

  public static final int[] attrIdSet077 = {
  };

  public static final int[] attrIdSet078 = {
  };

  public static final int[] attrIdSet079 = {
    0x010100b3,
    0x010100f4,
    0x010100f5,
    0x01010181
  };

  public static final int[] attrIdSet080 = {
    0x7f04027b,
    0x7f04027f,
    0x7f040589
  };

  public static final int[] attrIdSet081 = {
    0x010102ac,
    0x010102ad
  };

  public static final int[] attrIdSet082 = {
    0x7f0400de,
    0x7f040274,
    0x7f040275
  };

  public static final int[] attrIdSet083 = {
  };

  public static final int[] attrIdSet084 = {
    0x7f04032c,
    0x7f040423
  };

  public static final int[] attrIdSet085 = {
    0x7f04004d,
    0x7f04004e,
    0x7f04004f,
    0x7f040050,
    0x7f040054
  };

  public static final int[] attrIdSet086 = {
    0x7f04032e,
    0x7f04032f,
    0x7f040330,
    0x7f040331,
    0x7f040332,
    0x7f040333
  };

  public static final int[] attrIdSet087 = {
    0x01010220,
    0x0101048c,
    0x7f0401d4,
    0x7f04048b,
    0x7f04048c,
    0x7f04048d,
    0x7f04048e
  };

  public static final int[] attrIdSet088 = {
  };

  public static final int[] attrIdSet089 = {
    0x0101000e,
    0x7f0400bf,
    0x7f040466,
    0x7f040491
  };

  public static final int[] attrIdSet090 = {
  };

  public static final int[] attrIdSet091 = {
  };

  public static final int[] attrIdSet092 = {
    0x7f040367,
    0x7f040368,
    0x7f040369,
    0x7f04036a,
    0x7f04036b,
    0x7f04036c,
    0x7f04036d,
    0x7f04036e,
    0x7f04036f,
    0x7f040370,
    0x7f040371,
    0x7f040372,
    0x7f040373,
    0x7f040374,
    0x7f040375,
    0x7f040376,
    0x7f040377,
    0x7f040378,
    0x7f040379,
    0x7f04037a,
    0x7f04037b
  };

  public static final int[] attrIdSet093 = {
  };

  public static final int[] attrIdSet094 = {
  };

  public static final int[] attrIdSet095 = {
    0x7f0404c0,
    0x7f0404c2
  };

  public static final int[] attrIdSet096 = {
    0x7f0401bc,
    0x7f0401be,
    0x7f0401bf,
    0x7f0401c1,
    0x7f0402b9
  };

  public static final int[] attrIdSet097 = {
    0x7f04009d,
    0x7f0405a3
  };

  /**
   * These are the last two entries of attrIdSet025. The ID 0x7f040472 sits at index 3 there, index
   * 0 here and index 4 in attrIdSet115, so one ID can hold a different position in each set.
   */
  public static final int[] attrIdSet098 = {
    0x7f040472,
    0x7f04047a
  };

  public static final int[] attrIdSet099 = {
    0x7f04054a,
    0x7f04054b,
    0x7f04054c,
    0x7f04054d,
    0x7f040584,
    0x7f040585,
    0x7f040586
  };

  /**
   * Shares its last two IDs, 0x0101057f and 0x7f04030d, with attrIdSet101; the two sets differ
   * only in the first entry, 0x010104b6 here against 0x01010034 there.
   */
  public static final int[] attrIdSet100 = {
    0x010104b6,
    0x0101057f,
    0x7f04030d
  };

  public static final int[] attrIdSet101 = {
    0x01010034,
    0x0101057f,
    0x7f04030d
  };

  public static final int[] attrIdSet102 = {
    0x7f040054,
    0x7f0400ea,
    0x7f0402b1
  };

  public static final int[] attrIdSet103 = {
    0x7f040322,
    0x7f040324,
    0x7f0403d0,
    0x7f0404d4,
    0x7f040564
  };

  /**
   * Opens with 0x0101000e, the same first ID as attrIdSet089, and also contains 0x010100d0, which
   * appears in bindings and several other sets.
   */
  public static final int[] attrIdSet104 = {
    0x0101000e,
    0x010100d0,
    0x01010194,
    0x010101de,
    0x010101df,
    0x010101e0
  };

  public static final int[] attrIdSet105 = {
  };

  public static final int[] attrIdSet106 = {
  };

  public static final int[] attrIdSet107 = {
    0x7f040387,
    0x7f040388,
    0x7f040389,
    0x7f04038a,
    0x7f04038b,
    0x7f04038c
  };

  public static final int[] attrIdSet108 = {
  };

  public static final int[] attrIdSet109 = {
    0x7f0403ab,
    0x7f0403ac,
    0x7f0403ad,
    0x7f0403ae,
    0x7f0403af,
    0x7f0403b0,
    0x7f0403b1,
    0x7f0403b2
  };

  public static final int[] attrIdSet110 = {
    0x7f0403fe,
    0x7f040401
  };

  public static final int[] attrIdSet111 = {
  };

  public static final int[] attrIdSet112 = {
    0x7f040039,
    0x7f04019c,
    0x7f0402bf,
    0x7f04038e,
    0x7f0403b6,
    0x7f040485
  };

  public static final int[] attrIdSet113 = {
    0x7f0401af,
    0x7f0402c0
  };

  public static final int[] attrIdSet114 = {
    0x7f0404fe,
    0x7f0404ff,
    0x7f040500
  };

  public static final int[] attrIdSet115 = {
    0x01010155,
    0x01010159,
    0x010101a5,
    0x7f040328,
    0x7f040472
  };

  public static final int[] attrIdSet116 = {
  };

  public static final int[] attrIdSet117 = {
  };

  public static final int[] attrIdSet118 = {
  };

  public static final int[] attrIdSet119 = {
    0x7f0403d7,
    0x7f0403d8,
    0x7f0403d9,
    0x7f0403da,
    0x7f0403db,
    0x7f0403dc,
    0x7f0403dd,
    0x7f0403de,
    0x7f0403df,
    0x7f0403e0,
    0x7f0403e1,
    0x7f0403e2,
    0x7f0403e3,
    0x7f0403e4,
    0x7f0403e5,
    0x7f0403e6,
    0x7f0403e7,
    0x7f0403e8,
    0x7f0403e9,
    0x7f0403ea,
    0x7f0403eb,
    0x7f0403ec,
    0x7f0403ed,
    0x7f0403ee,
    0x7f0403ef,
    0x7f0403f0,
    0x7f0403f1,
    0x7f0403f2,
    0x7f0403f3,
    0x7f0403f4,
    0x7f0403f5,
    0x7f0403f6,
    0x7f0403f7,
    0x7f0403f8
  };

  public static final int[] attrIdSet120 = {
    0x7f0400e7,
    0x7f0404fd
  };

  public static final int[] attrIdSet121 = {
  };

  public static final int[] attrIdSet122 = {
  };

  public static final int[] attrIdSet123 = {
    0x7f040404
  };

  public static final int[] attrIdSet124 = {
    0x7f04003d,
    0x7f04041c,
    0x7f040454
  };

  public static final int[] attrIdSet125 = {
    0x01010176,
    0x010102c9,
    0x7f040406
  };

  public static final int[] attrIdSet126 = {
    0x7f0404bc
  };

  public static final int[] attrIdSet127 = {
    0x010100dc,
    0x0101031f,
    0x7f0402e9,
    0x7f0403b6,
    0x7f0405ae
  };

  /**
   * Its one ID, 0x7f04034a, is also the middle entry of attrIdSet036.
   */
  public static final int[] attrIdSet128 = {
    0x7f04034a
  };

  public static final int[] attrIdSet129 = {
    0x7f040384,
    0x7f0405a5
  };

  public static final int[] attrIdSet130 = {
    0x7f040444,
    0x7f040445,
    0x7f040446
  };

  public static final int[] attrIdSet131 = {
    0x7f040408,
    0x7f04040f
  };

  public static final int[] attrIdSet132 = {
  };

  public static final int[] attrIdSet133 = {
    0x7f040284
  };

  public static final int[] attrIdSet134 = {
    0x7f040072
  };

  public static final int[] attrIdSet135 = {
  };

  public static final int[] attrIdSet136 = {
  };

  public static final int[] attrIdSet137 = {
  };

  public static final int[] attrIdSet138 = {
    0x7f0402ff
  };

  public static final int[] attrIdSet139 = {
    0x7f040166,
    0x7f040167,
    0x7f040168,
    0x7f040169,
    0x7f04016a,
    0x7f040170,
    0x7f040171,
    0x7f040172,
    0x7f040173,
    0x7f040174
  };

  public static final int[] attrIdSet140 = {
  };

  public static final int[] attrIdSet141 = {
  };

  public static final int[] attrIdSet142 = {
    0x7f04009a,
    0x7f040128,
    0x7f040456
  };

  public static final int[] attrIdSet143 = {
  };

  public static final int[] attrIdSet144 = {
    0x7f040498,
    0x7f040499,
    0x7f04049a,
    0x7f04049b,
    0x7f04049c,
    0x7f04049d,
    0x7f04049e,
    0x7f04049f,
    0x7f0404a0,
    0x7f0404a1,
    0x7f0404a2,
    0x7f0404a3,
    0x7f0404a4,
    0x7f0404a5,
    0x7f0404a6,
    0x7f0404a7
  };

  public static final int[] attrIdSet145 = {
    0x7f040494,
    0x7f040495,
    0x7f040496
  };

  public static final int[] attrIdSet146 = {
  };

  public static final int[] attrIdSet147 = {
    0x010100b2,
    0x01010176,
    0x0101017b,
    0x01010262,
    0x7f04042b
  };

  public static final int[] attrIdSet148 = {
    0x010100d0,
    0x7f040151
  };

  /**
   * This is a separate array from attrIdSet009 despite having identical contents, so writing one
   * of its elements leaves attrIdSet009 as it was.
   */
  public static final int[] attrIdSet149 = {
    0x0101011c,
    0x01010194,
    0x01010195,
    0x01010196,
    0x0101030c,
    0x0101030d
  };

  public static final int[] attrIdSet150 = {
    0x01010199
  };

  public static final int[] attrIdSet151 = {
    0x7f0401b3
  };

  public static final int[] attrIdSet152 = {
    0x7f04003e,
    0x7f040411,
    0x7f04043a,
    0x7f0404b1,
    0x7f04055f,
    0x7f0405da
  };

  public static final int[] attrIdSet153 = {
    0x7f0401c4,
    0x7f040219,
    0x7f040381,
    0x7f04038d
  };

  public static final int[] attrIdSet154 = {
  };

  /**
   * Its one ID, 0x7f0405a3, is also the last entry of attrIdSet097.
   */
  public static final int[] attrIdSet155 = {
    0x7f0405a3
  };

  public static final int[] attrIdSet156 = {
    0x01010002,
    0x010100f2,
    0x0101014f
  };

  /**
   * Twenty-seven IDs: the run 0x7f0404e0 to 0x7f0404f5 gives 22, and five more follow after the
   * gaps at 0x7f0404f6 and 0x7f0404f9.
   */
  public static final int[] attrIdSet157 = {
    0x7f0404e0,
    0x7f0404e1,
    0x7f0404e2,
    0x7f0404e3,
    0x7f0404e4,
    0x7f0404e5,
    0x7f0404e6,
    0x7f0404e7,
    0x7f0404e8,
    0x7f0404e9,
    0x7f0404ea,
    0x7f0404eb,
    0x7f0404ec,
    0x7f0404ed,
    0x7f0404ee,
    0x7f0404ef,
    0x7f0404f0,
    0x7f0404f1,
    0x7f0404f2,
    0x7f0404f3,
    0x7f0404f4,
    0x7f0404f5,
    0x7f0404f7,
    0x7f0404f8,
    0x7f0404fa,
    0x7f0404fb,
    0x7f0404fc
  };

  public static final int[] attrIdSet158 = {
  };

  public static final int[] attrIdSet159 = {
  };

  public static final int[] attrIdSet160 = {
    0x7f040535
  };

  public static final int[] attrIdSet161 = {
  };

  public static final int[] attrIdSet162 = {
    0x01010034,
    0x7f0401ea,
    0x7f0401eb
  };

  public static final int[] attrIdSet163 = {
  };

  public static final int[] attrIdSet164 = {
  };

  public static final int[] attrIdSet165 = {
  };

  public static final int[] attrIdSet166 = {
  };

  public static final int[] attrIdSet167 = {
    0x7f040151,
    0x7f040448,
    0x7f040449,
    0x7f04044a,
    0x7f04044b
  };

  public static final int[] attrIdSet168 = {
    0x01010000,
    0x010100da,
    0x7f04040a,
    0x7f04040d,
    0x7f040545
  };

  public static final int[] attrIdSet169 = {
    0x010100d4,
    0x7f040054,
    0x7f040055
  };

  /**
   * Single entry equal to the first ID of attrIdSet042.
   */
  public static final int[] attrIdSet170 = {
    0x010100c4
  };

  public static final int[] attrIdSet171 = {
    0x010100d0,
    0x010100f2,
    0x010100f3
  };

  public static final int[] attrIdSet172 = {
  };

  /**
   * 0x7f040465 and attrIdSet175's 0x7f040464 are adjacent values, yet they are kept in separate
   * one-element sets, so adjacent IDs need not share a set.
   */
  public static final int[] attrIdSet173 = {
    0x7f040465
  };

  public static final int[] attrIdSet174 = {
    0x7f0405b8,
    0x7f0405b9,
    0x7f0405ba,
    0x7f0405bb,
    0x7f0405bc,
    0x7f0405bd,
    0x7f0405be,
    0x7f0405bf,
    0x7f0405c0,
    0x7f0405c1,
    0x7f0405c2,
    0x7f0405c3,
    0x7f0405c4,
    0x7f0405c5,
    0x7f0405c6,
    0x7f0405c7,
    0x7f0405c8,
    0x7f0405c9,
    0x7f0405ca,
    0x7f0405cb
  };

  public static final int[] attrIdSet175 = {
    0x7f040464
  };

  /**
   * This set and the next two split the twelve consecutive IDs 0x7f04013d to 0x7f040148 among them
   * with no overlap: six here, four in attrIdSet177 and two in attrIdSet178.
   */
  public static final int[] attrIdSet176 = {
    0x7f04013d,
    0x7f04013f,
    0x7f040140,
    0x7f040144,
    0x7f040145,
    0x7f040147
  };

  /**
   * Holds the IDs of that run that neither attrIdSet176 nor attrIdSet178 contains.
   */
  public static final int[] attrIdSet177 = {
    0x7f04013e,
    0x7f040142,
    0x7f040143,
    0x7f040148
  };

  /**
   * Completes the split: 0x7f040141 and 0x7f040146 are the only IDs of the run missing from both
   * earlier sets.
   */
  public static final int[] attrIdSet178 = {
    0x7f040141,
    0x7f040146
  };

  /**
   * Its one ID, 0x7f04014c, lies just past that run and also appears inside attrIdSet042.
   */
  public static final int[] attrIdSet179 = {
    0x7f04014c
  };

  /**
   * Starts with 0x7f0401bc, which also opens attrIdSet096; its other four IDs occur in no other
   * set of this class.
   */
  public static final int[] attrIdSet180 = {
    0x7f0401bc,
    0x7f040250,
    0x7f04052d,
    0x7f04052e,
    0x7f04053f
  };

}
