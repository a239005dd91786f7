/*
 * Groups named integer constants into nested classes, one class per category, and each constant's
 * name carries the same eight hexadecimal digits as its value. No methods, state or call order are
 * involved. Every field is a public static final int set from an int literal, which makes it a
 * compile-time constant that the Java compiler copies into any class that reads it. Within each
 * nested class all values share their upper sixteen bits, and no two classes share that upper
 * half, so no value appears in more than one group.
 */
package com.quabetra;

/**
 * The outer class is final and has no members of its own besides the nested groups, so a reference
 * reads as Resources2.Group.name. The values are inlined at compile time, so changing a literal
 * here takes effect in another class only after that class is recompiled; a class file compiled
 * earlier keeps the old number.
 */
public final class Resources2 {

	/**
	 * Attr holds 117 constants whose values fill 0x7f090000 through 0x7f090074 with no gap and no
	 * repeat, declared out of numeric order. Giving a new name a value already in this range would
	 * leave two names with the same number, and a switch using both as case labels would then fail
	 * to compile as a duplicate label.
	 */
	public static final class Attr {
		/**
		 * Each name is the prefix attr_ followed by the eight hex digits of its own value. For
		 * example, attr_7f09000f holds 0x7f09000f, which is 2131296271 in decimal. The compiler
		 * does not check that a name and its literal match, so editing one without the other
		 * breaks that match silently.
		 */
		public static final int attr_7f09000f = 0x7f09000f;
		public static final int attr_7f090000 = 0x7f090000;
		public static final int attr_7f090012 = 0x7f090012;
		public static final int attr_7f090011 = 0x7f090011;
		public static final int attr_7f090068 = 0x7f090068;
		public static final int attr_7f090006 = 0x7f090006;
		public static final int attr_7f090002 = 0x7f090002;
		public static final int attr_7f090005 = 0x7f090005;
		public static final int attr_7f090001 = 0x7f090001;
		public static final int attr_7f090003 = 0x7f090003;
		public static final int attr_7f090004 = 0x7f090004;
		public static final int attr_7f090007 = 0x7f090007;
		public static final int attr_7f090010 = 0x7f090010;
		public static final int attr_7f09000e = 0x7f09000e;
		public static final int attr_7f09000c = 0x7f09000c;
		public static final int attr_7f09000b = 0x7f09000b;
		public static final int attr_7f09000d = 0x7f09000d;
		public static final int attr_7f090015 = 0x7f090015;
		public static final int attr_7f090017 = 0x7f090017;
		public static final int attr_7f090016 = 0x7f090016;
		public static final int attr_7f090014 = 0x7f090014;
		public static final int attr_7f090013 = 0x7f090013;
		public static final int attr_7f090008 = 0x7f090008;
		public static final int attr_7f090009 = 0x7f090009;
		public static final int attr_7f09000a = 0x7f09000a;
		public static final int attr_7f09001a = 0x7f09001a;
		public static final int attr_7f090019 = 0x7f090019;
		public static final int attr_7f09001b = 0x7f09001b;
		public static final int attr_7f090018 = 0x7f090018;
		public static final int attr_7f09001e = 0x7f09001e;
		public static final int attr_7f09001d = 0x7f09001d;
		public static final int attr_7f09001f = 0x7f09001f;
		public static final int attr_7f09001c = 0x7f09001c;
		public static final int attr_7f090025 = 0x7f090025;
		public static final int attr_7f090024 = 0x7f090024;
		public static final int attr_7f090026 = 0x7f090026;
		public static final int attr_7f090023 = 0x7f090023;
		public static final int attr_7f090029 = 0x7f090029;
		public static final int attr_7f090028 = 0x7f090028;
		public static final int attr_7f090027 = 0x7f090027;
		public static final int attr_7f09002c = 0x7f09002c;
		public static final int attr_7f09002b = 0x7f09002b;
		public static final int attr_7f09002a = 0x7f09002a;
		public static final int attr_7f09002d = 0x7f09002d;
		public static final int attr_7f09002f = 0x7f09002f;
		public static final int attr_7f09002e = 0x7f09002e;
		public static final int attr_7f090030 = 0x7f090030;
		/**
		 * Declaration order carries no meaning. After the run that reaches 0x7f090030, the values
		 * jump to 0x7f09006b and later drop back to 0x7f090034, and reordering these lines changes
		 * no value.
		 */
		public static final int attr_7f09006b = 0x7f09006b;
		public static final int attr_7f09006a = 0x7f09006a;
		public static final int attr_7f09006c = 0x7f09006c;
		public static final int attr_7f090069 = 0x7f090069;
		public static final int attr_7f090061 = 0x7f090061;
		public static final int attr_7f090034 = 0x7f090034;
		public static final int attr_7f090064 = 0x7f090064;
		public static final int attr_7f090032 = 0x7f090032;
		public static final int attr_7f090033 = 0x7f090033;
		public static final int attr_7f090063 = 0x7f090063;
		public static final int attr_7f090036 = 0x7f090036;
		public static final int attr_7f090066 = 0x7f090066;
		public static final int attr_7f090022 = 0x7f090022;
		public static final int attr_7f090041 = 0x7f090041;
		public static final int attr_7f090040 = 0x7f090040;
		public static final int attr_7f09003c = 0x7f09003c;
		public static final int attr_7f09003b = 0x7f09003b;
		public static final int attr_7f09003a = 0x7f09003a;
		public static final int attr_7f090035 = 0x7f090035;
		public static final int attr_7f090031 = 0x7f090031;
		public static final int attr_7f090037 = 0x7f090037;
		public static final int attr_7f090065 = 0x7f090065;
		public static final int attr_7f090067 = 0x7f090067;
		public static final int attr_7f09003f = 0x7f09003f;
		public static final int attr_7f090060 = 0x7f090060;
		public static final int attr_7f090043 = 0x7f090043;
		public static final int attr_7f090042 = 0x7f090042;
		public static final int attr_7f090047 = 0x7f090047;
		public static final int attr_7f09005d = 0x7f09005d;
		public static final int attr_7f090048 = 0x7f090048;
		public static final int attr_7f090021 = 0x7f090021;
		public static final int attr_7f090020 = 0x7f090020;
		public static final int attr_7f090057 = 0x7f090057;
		public static final int attr_7f090046 = 0x7f090046;
		public static final int attr_7f09005a = 0x7f09005a;
		public static final int attr_7f09005b = 0x7f09005b;
		public static final int attr_7f09005c = 0x7f09005c;
		public static final int attr_7f090059 = 0x7f090059;
		public static final int attr_7f090058 = 0x7f090058;
		public static final int attr_7f09004a = 0x7f09004a;
		public static final int attr_7f09004d = 0x7f09004d;
		public static final int attr_7f09004b = 0x7f09004b;
		public static final int attr_7f09004c = 0x7f09004c;
		public static final int attr_7f090045 = 0x7f090045;
		public static final int attr_7f090044 = 0x7f090044;
		public static final int attr_7f090049 = 0x7f090049;
		public static final int attr_7f09004e = 0x7f09004e;
		public static final int attr_7f090056 = 0x7f090056;
		public static final int attr_7f090053 = 0x7f090053;
		public static final int attr_7f090054 = 0x7f090054;
		public static final int attr_7f090055 = 0x7f090055;
		public static final int attr_7f090062 = 0x7f090062;
		public static final int attr_7f09004f = 0x7f09004f;
		public static final int attr_7f090050 = 0x7f090050;
		public static final int attr_7f090051 = 0x7f090051;
		public static final int attr_7f090052 = 0x7f090052;
		public static final int attr_7f09005f = 0x7f09005f;
		public static final int attr_7f09005e = 0x7f09005e;
		public static final int attr_7f090038 = 0x7f090038;
		public static final int attr_7f090039 = 0x7f090039;
		public static final int attr_7f09003d = 0x7f09003d;
		public static final int attr_7f09003e = 0x7f09003e;
		/**
		 * The final eight Attr declarations cover 0x7f09006d through 0x7f090074 between them.
		 * 0x7f090074 is the largest Attr value even though it is not declared last.
		 */
		public static final int attr_7f09006f = 0x7f09006f;
		public static final int attr_7f09006e = 0x7f09006e;
		public static final int attr_7f090070 = 0x7f090070;
		public static final int attr_7f09006d = 0x7f09006d;
		public static final int attr_7f090073 = 0x7f090073;
		public static final int attr_7f090072 = 0x7f090072;
		public static final int attr_7f090074 = 0x7f090074;
		public static final int attr_7f090071 = 0x7f090071;
	}
	
	/**
	 * Bool holds a single constant. No constant in this group uses 0x7f060000, so its lower
	 * sixteen bits start at one rather than zero.
	 */
	public static final class Bool {
		public static final int bool_7f060001 = 0x7f060001;
	}
	
	/**
	 * Color holds 36 constants in ascending order with two gaps. After 0x7f03001c the next value
	 * is 0x7f030021, and after 0x7f030024 the run resumes at 0x7f030031 and continues without a
	 * break to 0x7f03004e. The values 0x7f03001d to 0x7f030020 and 0x7f030025 to 0x7f030030 carry
	 * no name here.
	 */
	public static final class Color {
		public static final int color_7f03001b = 0x7f03001b;
		public static final int color_7f03001c = 0x7f03001c;
		public static final int color_7f030021 = 0x7f030021;
		public static final int color_7f030022 = 0x7f030022;
		public static final int color_7f030023 = 0x7f030023;
		public static final int color_7f030024 = 0x7f030024;
		/**
		 * This line starts the longest unbroken Color run, thirty consecutive values ending at
		 * color_7f03004e. Inserting a value inside it would duplicate an existing one.
		 */
		public static final int color_7f030031 = 0x7f030031;
		public static final int color_7f030032 = 0x7f030032;
		public static final int color_7f030033 = 0x7f030033;
		public static final int color_7f030034 = 0x7f030034;
		public static final int color_7f030035 = 0x7f030035;
		public static final int color_7f030036 = 0x7f030036;
		public static final int color_7f030037 = 0x7f030037;
		public static final int color_7f030038 = 0x7f030038;
		public static final int color_7f030039 = 0x7f030039;
		public static final int color_7f03003a = 0x7f03003a;
		public static final int color_7f03003b = 0x7f03003b;
		public static final int color_7f03003c = 0x7f03003c;
		public static final int color_7f03003d = 0x7f03003d;
		public static final int color_7f03003e = 0x7f03003e;
		public static final int color_7f03003f = 0x7f03003f;
		public static final int color_7f030040 = 0x7f030040;
		public static final int color_7f030041 = 0x7f030041;
		public static final int color_7f030042 = 0x7f030042;
		public static final int color_7f030043 = 0x7f030043;
		public static final int color_7f030044 = 0x7f030044;
		public static final int color_7f030045 = 0x7f030045;
		public static final int color_7f030046 = 0x7f030046;
		public static final int color_7f030047 = 0x7f030047;
		public static final int color_7f030048 = 0x7f030048;
		public static final int color_7f030049 = 0x7f030049;
		public static final int color_7f03004a = 0x7f03004a;
		public static final int color_7f03004b = 0x7f03004b;
		public static final int color_7f03004c = 0x7f03004c;
		public static final int color_7f03004d = 0x7f03004d;
		public static final int color_7f03004e = 0x7f03004e;
	}

	/**
	 * Dimen has 19 constants that cover 0x7f070000 to 0x7f070012 exactly once each, in scrambled
	 * order. The smallest value, 0x7f070000, is the seventh declaration rather than the first.
	 */
	public static final class Dimen {
		public static final int dimen_7f070004 = 0x7f070004;
		public static final int dimen_7f070005 = 0x7f070005;
		public static final int dimen_7f07000f = 0x7f07000f;
		public static final int dimen_7f07000e = 0x7f07000e;
		public static final int dimen_7f070001 = 0x7f070001;
		public static final int dimen_7f070003 = 0x7f070003;
		public static final int dimen_7f070000 = 0x7f070000;
		public static final int dimen_7f070002 = 0x7f070002;
		public static final int dimen_7f070007 = 0x7f070007;
		public static final int dimen_7f070008 = 0x7f070008;
		public static final int dimen_7f070006 = 0x7f070006;
		public static final int dimen_7f07000c = 0x7f07000c;
		public static final int dimen_7f07000b = 0x7f07000b;
		public static final int dimen_7f070010 = 0x7f070010;
		public static final int dimen_7f070012 = 0x7f070012;
		public static final int dimen_7f070011 = 0x7f070011;
		public static final int dimen_7f07000a = 0x7f07000a;
		public static final int dimen_7f070009 = 0x7f070009;
		public static final int dimen_7f07000d = 0x7f07000d;
	}
	
	/**
	 * Drawable2 is the largest group here, with 146 constants in strictly ascending order. It runs
	 * from 0x7f02005b to 0x7f020062, then skips sixteen values, then runs from 0x7f020073 to
	 * 0x7f0200fc without a break. Its name prefix drawable2_ matches the class name, unlike
	 * StringRes, whose constants use string_.
	 */
	public static final class Drawable2 {
		public static final int drawable2_7f02005b = 0x7f02005b;
		public static final int drawable2_7f02005c = 0x7f02005c;
		public static final int drawable2_7f02005d = 0x7f02005d;
		public static final int drawable2_7f02005e = 0x7f02005e;
		public static final int drawable2_7f02005f = 0x7f02005f;
		public static final int drawable2_7f020060 = 0x7f020060;
		public static final int drawable2_7f020061 = 0x7f020061;
		public static final int drawable2_7f020062 = 0x7f020062;
		/**
		 * The jump from 0x7f020062 to 0x7f020073 leaves 0x7f020063 through 0x7f020072 unnamed. No
		 * other group can hold those values, because every other group has a different upper half.
		 */
		public static final int drawable2_7f020073 = 0x7f020073;
		public static final int drawable2_7f020074 = 0x7f020074;
		public static final int drawable2_7f020075 = 0x7f020075;
		public static final int drawable2_7f020076 = 0x7f020076;
		public static final int drawable2_7f020077 = 0x7f020077;
		public static final int drawable2_7f020078 = 0x7f020078;
		public static final int drawable2_7f020079 = 0x7f020079;
		public static final int drawable2_7f02007a = 0x7f02007a;
		public static final int drawable2_7f02007b = 0x7f02007b;
		public static final int drawable2_7f02007c = 0x7f02007c;
		public static final int drawable2_7f02007d = 0x7f02007d;
		public static final int drawable2_7f02007e = 0x7f02007e;
		public static final int drawable2_7f02007f = 0x7f02007f;
		public static final int drawable2_7f020080 = 0x7f020080;
		public static final int drawable2_7f020081 = 0x7f020081;
		public static final int drawable2_7f020082 = 0x7f020082;
		public static final int drawable2_7f020083 = 0x7f020083;
		public static final int drawable2_7f020084 = 0x7f020084;
		public static final int drawable2_7f020085 = 0x7f020085;
		public static final int drawable2_7f020086 = 0x7f020086;
		public static final int drawable2_7f020087 = 0x7f020087;
		public static final int drawable2_7f020088 = 0x7f020088;
		public static final int drawable2_7f020089 = 0x7f020089;
		public static final int drawable2_7f02008a = 0x7f02008a;
		public static final int drawable2_7f02008b = 0x7f02008b;
		public static final int drawable2_7f02008c = 0x7f02008c;
		public static final int drawable2_7f02008d = 0x7f02008d;
		public static final int drawable2_7f02008e = 0x7f02008e;
		public static final int drawable2_7f02008f = 0x7f02008f;
		public static final int drawable2_7f020090 = 0x7f020090;
		public static final int drawable2_7f020091 = 0x7f020091;
		public static final int drawable2_7f020092 = 0x7f020092;
		public static final int drawable2_7f020093 = 0x7f020093;
		public static final int drawable2_7f020094 = 0x7f020094;
		public static final int drawable2_7f020095 = 0x7f020095;
		public static final int drawable2_7f020096 = 0x7f020096;
		public static final int drawable2_7f020097 = 0x7f020097;
		public static final int drawable2_7f020098 = 0x7f020098;
		public static final int drawable2_7f020099 = 0x7f020099;
		public static final int drawable2_7f02009a = 0x7f02009a;
		public static final int drawable2_7f02009b = 0x7f02009b;
		public static final int drawable2_7f02009c = 0x7f02009c;
		public static final int drawable2_7f02009d = 0x7f02009d;
		public static final int drawable2_7f02009e = 0x7f02009e;

		/**
		 * The blank line above does not split the sequence. 0x7f02009e is followed directly by
		 * 0x7f02009f, so the run that began at 0x7f020073 continues unbroken.
		 */
		public static final int drawable2_7f02009f = 0x7f02009f;
		public static final int drawable2_7f0200a0 = 0x7f0200a0;
		public static final int drawable2_7f0200a1 = 0x7f0200a1;
		public static final int drawable2_7f0200a2 = 0x7f0200a2;
		public static final int drawable2_7f0200a3 = 0x7f0200a3;
		public static final int drawable2_7f0200a4 = 0x7f0200a4;
		public static final int drawable2_7f0200a5 = 0x7f0200a5;
		public static final int drawable2_7f0200a6 = 0x7f0200a6;
		public static final int drawable2_7f0200a7 = 0x7f0200a7;
		public static final int drawable2_7f0200a8 = 0x7f0200a8;
		public static final int drawable2_7f0200a9 = 0x7f0200a9;
		public static final int drawable2_7f0200aa = 0x7f0200aa;
		public static final int drawable2_7f0200ab = 0x7f0200ab;
		public static final int drawable2_7f0200ac = 0x7f0200ac;
		public static final int drawable2_7f0200ad = 0x7f0200ad;
		public static final int drawable2_7f0200ae = 0x7f0200ae;
		public static final int drawable2_7f0200af = 0x7f0200af;
		public static final int drawable2_7f0200b0 = 0x7f0200b0;
		public static final int drawable2_7f0200b1 = 0x7f0200b1;
		public static final int drawable2_7f0200b2 = 0x7f0200b2;
		public static final int drawable2_7f0200b3 = 0x7f0200b3;
		public static final int drawable2_7f0200b4 = 0x7f0200b4;
		public static final int drawable2_7f0200b5 = 0x7f0200b5;
		public static final int drawable2_7f0200b6 = 0x7f0200b6;
		public static final int drawable2_7f0200b7 = 0x7f0200b7;
		public static final int drawable2_7f0200b8 = 0x7f0200b8;
		public static final int drawable2_7f0200b9 = 0x7f0200b9;
		public static final int drawable2_7f0200ba = 0x7f0200ba;
		public static final int drawable2_7f0200bb = 0x7f0200bb;
		public static final int drawable2_7f0200bc = 0x7f0200bc;
		public static final int drawable2_7f0200bd = 0x7f0200bd;
		public static final int drawable2_7f0200be = 0x7f0200be;
		public static final int drawable2_7f0200bf = 0x7f0200bf;
		public static final int drawable2_7f0200c0 = 0x7f0200c0;
		public static final int drawable2_7f0200c1 = 0x7f0200c1;
		public static final int drawable2_7f0200c2 = 0x7f0200c2;
		public static final int drawable2_7f0200c3 = 0x7f0200c3;
		public static final int drawable2_7f0200c4 = 0x7f0200c4;
		public static final int drawable2_7f0200c5 = 0x7f0200c5;
		public static final int drawable2_7f0200c6 = 0x7f0200c6;
		public static final int drawable2_7f0200c7 = 0x7f0200c7;
		public static final int drawable2_7f0200c8 = 0x7f0200c8;
		public static final int drawable2_7f0200c9 = 0x7f0200c9;
		public static final int drawable2_7f0200ca = 0x7f0200ca;
		public static final int drawable2_7f0200cb = 0x7f0200cb;
		public static final int drawable2_7f0200cc = 0x7f0200cc;
		public static final int drawable2_7f0200cd = 0x7f0200cd;
		public static final int drawable2_7f0200ce = 0x7f0200ce;
		public static final int drawable2_7f0200cf = 0x7f0200cf;
		public static final int drawable2_7f0200d0 = 0x7f0200d0;
		public static final int drawable2_7f0200d1 = 0x7f0200d1;
		public static final int drawable2_7f0200d2 = 0x7f0200d2;
		public static final int drawable2_7f0200d3 = 0x7f0200d3;
		public static final int drawable2_7f0200d4 = 0x7f0200d4;
		public static final int drawable2_7f0200d5 = 0x7f0200d5;
		public static final int drawable2_7f0200d6 = 0x7f0200d6;
		public static final int drawable2_7f0200d7 = 0x7f0200d7;
		public static final int drawable2_7f0200d8 = 0x7f0200d8;
		public static final int drawable2_7f0200d9 = 0x7f0200d9;
		public static final int drawable2_7f0200da = 0x7f0200da;
		public static final int drawable2_7f0200db = 0x7f0200db;
		public static final int drawable2_7f0200dc = 0x7f0200dc;
		public static final int drawable2_7f0200dd = 0x7f0200dd;
		public static final int drawable2_7f0200de = 0x7f0200de;
		public static final int drawable2_7f0200df = 0x7f0200df;
		public static final int drawable2_7f0200e0 = 0x7f0200e0;
		public static final int drawable2_7f0200e1 = 0x7f0200e1;
		public static final int drawable2_7f0200e2 = 0x7f0200e2;
		public static final int drawable2_7f0200e3 = 0x7f0200e3;
		public static final int drawable2_7f0200e4 = 0x7f0200e4;
		public static final int drawable2_7f0200e5 = 0x7f0200e5;
		public static final int drawable2_7f0200e6 = 0x7f0200e6;
		public static final int drawable2_7f0200e7 = 0x7f0200e7;
		public static final int drawable2_7f0200e8 = 0x7f0200e8;
		public static final int drawable2_7f0200e9 = 0x7f0200e9;
		public static final int drawable2_7f0200ea = 0x7f0200ea;
		public static final int drawable2_7f0200eb = 0x7f0200eb;
		public static final int drawable2_7f0200ec = 0x7f0200ec;
		public static final int drawable2_7f0200ed = 0x7f0200ed;
		public static final int drawable2_7f0200ee = 0x7f0200ee;
		public static final int drawable2_7f0200ef = 0x7f0200ef;
		public static final int drawable2_7f0200f0 = 0x7f0200f0;
		public static final int drawable2_7f0200f1 = 0x7f0200f1;
		public static final int drawable2_7f0200f2 = 0x7f0200f2;
		public static final int drawable2_7f0200f3 = 0x7f0200f3;
		public static final int drawable2_7f0200f4 = 0x7f0200f4;
		public static final int drawable2_7f0200f5 = 0x7f0200f5;
		public static final int drawable2_7f0200f6 = 0x7f0200f6;
		public static final int drawable2_7f0200f7 = 0x7f0200f7;
		public static final int drawable2_7f0200f8 = 0x7f0200f8;
		public static final int drawable2_7f0200f9 = 0x7f0200f9;
		public static final int drawable2_7f0200fa = 0x7f0200fa;
		public static final int drawable2_7f0200fb = 0x7f0200fb;
		/**
		 * The last and largest Drawable2 value, 0x7f0200fc, is 2130837756 in decimal. Its lower
		 * sixteen bits are 0x00fc, far below 0xffff, so this group can gain many more values
		 * without reaching the upper half 0x7f03 used by Color.
		 */
		public static final int drawable2_7f0200fc = 0x7f0200fc;
	}
	
	/**
	 * Id holds 13 constants that cover 0x7f080000 through 0x7f08000c once each, declared out of
	 * numeric order.
	 */
	public static final class Id {
		
		public static final int id_7f080001 = 0x7f080001;
		public static final int id_7f080000 = 0x7f080000;
		public static final int id_7f080004 = 0x7f080004;
		public static final int id_7f08000b = 0x7f08000b;
		public static final int id_7f08000c = 0x7f08000c;
		public static final int id_7f080003 = 0x7f080003;
		public static final int id_7f080002 = 0x7f080002;
		public static final int id_7f080007 = 0x7f080007;
		public static final int id_7f080008 = 0x7f080008;
		public static final int id_7f080005 = 0x7f080005;
		public static final int id_7f080006 = 0x7f080006;
		public static final int id_7f08000a = 0x7f08000a;
		public static final int id_7f080009 = 0x7f080009;
	}
	
	/**
	 * Layout has 12 ascending constants in two runs, 0x7f040002 to 0x7f040007 and 0x7f040009 to
	 * 0x7f04000e. The values 0x7f040000, 0x7f040001 and 0x7f040008 have no name here.
	 */
	public static final class Layout {
		public static final int layout_7f040002 = 0x7f040002;
		public static final int layout_7f040003 = 0x7f040003;
		public static final int layout_7f040004 = 0x7f040004;
		public static final int layout_7f040005 = 0x7f040005;
		public static final int layout_7f040006 = 0x7f040006;
		public static final int layout_7f040007 = 0x7f040007;
		/**
		 * The step from layout_7f040007 to this line skips 0x7f040008, the only hole inside the
		 * Layout range.
		 */
		public static final int layout_7f040009 = 0x7f040009;
		public static final int layout_7f04000a = 0x7f04000a;
		public static final int layout_7f04000b = 0x7f04000b;
		public static final int layout_7f04000c = 0x7f04000c;
		public static final int layout_7f04000d = 0x7f04000d;
		public static final int layout_7f04000e = 0x7f04000e;
	}
	
	/**
	 * Menu holds three consecutive values, 0x7f0a0000 to 0x7f0a0002. Like Color, Drawable2 and
	 * Layout, this group is declared in ascending numeric order; Attr, Dimen, Id and StringRes are
	 * not.
	 */
	public static final class Menu {
		public static final int menu_7f0a0000 = 0x7f0a0000;
		public static final int menu_7f0a0001 = 0x7f0a0001;
		public static final int menu_7f0a0002 = 0x7f0a0002;
	}
	
	/**
	 * StringRes has 147 constants between 0x7f0c00af and 0x7f0c0170, declared in no numeric order
	 * and split into three runs. The runs are 0x7f0c00af to 0x7f0c00bc, 0x7f0c00c7 to 0x7f0c00d4,
	 * and 0x7f0c00fa to 0x7f0c0170, holding 14, 14 and 119 values, each value exactly once. The
	 * values 0x7f0c00bd to 0x7f0c00c6 and 0x7f0c00d5 to 0x7f0c00f9 have no name here.
	 */
	public static final class StringRes {
		/**
		 * The prefix string_ differs from the class name StringRes, so a search by class name will
		 * not find these constant names. Each name still carries its own value's digits, as in the
		 * other groups.
		 */
		public static final int string_7f0c00b5 = 0x7f0c00b5;
		public static final int string_7f0c0130 = 0x7f0c0130;
		public static final int string_7f0c00b4 = 0x7f0c00b4;
		public static final int string_7f0c00bc = 0x7f0c00bc;
		public static final int string_7f0c00b3 = 0x7f0c00b3;
		public static final int string_7f0c00b2 = 0x7f0c00b2;
		public static final int string_7f0c012f = 0x7f0c012f;
		public static final int string_7f0c010f = 0x7f0c010f;
		public static final int string_7f0c00b6 = 0x7f0c00b6;
		public static final int string_7f0c00b7 = 0x7f0c00b7;
		public static final int string_7f0c00b8 = 0x7f0c00b8;
		public static final int string_7f0c00b9 = 0x7f0c00b9;
		public static final int string_7f0c00ba = 0x7f0c00ba;
		public static final int string_7f0c013b = 0x7f0c013b;
		public static final int string_7f0c0154 = 0x7f0c0154;
		public static final int string_7f0c0153 = 0x7f0c0153;
		public static final int string_7f0c0155 = 0x7f0c0155;
		public static final int string_7f0c0156 = 0x7f0c0156;
		/**
		 * This is the smallest StringRes value, 0x7f0c00af, and it opens the first of the three
		 * runs even though it is the nineteenth declaration.
		 */
		public static final int string_7f0c00af = 0x7f0c00af;
		public static final int string_7f0c00b0 = 0x7f0c00b0;
		public static final int string_7f0c010e = 0x7f0c010e;
		public static final int string_7f0c010b = 0x7f0c010b;
		public static final int string_7f0c00bb = 0x7f0c00bb;
		public static final int string_7f0c0110 = 0x7f0c0110;
		public static final int string_7f0c010c = 0x7f0c010c;
		public static final int string_7f0c00b1 = 0x7f0c00b1;
		public static final int string_7f0c00fc = 0x7f0c00fc;
		public static final int string_7f0c00fd = 0x7f0c00fd;
		public static final int string_7f0c0101 = 0x7f0c0101;
		public static final int string_7f0c0109 = 0x7f0c0109;
		public static final int string_7f0c010a = 0x7f0c010a;
		public static final int string_7f0c0104 = 0x7f0c0104;
		public static final int string_7f0c0105 = 0x7f0c0105;
		public static final int string_7f0c0107 = 0x7f0c0107;
		public static final int string_7f0c0108 = 0x7f0c0108;
		public static final int string_7f0c0113 = 0x7f0c0113;
		public static final int string_7f0c0115 = 0x7f0c0115;
		public static final int string_7f0c0114 = 0x7f0c0114;
		public static final int string_7f0c00cc = 0x7f0c00cc;
		public static final int string_7f0c011c = 0x7f0c011c;
		public static final int string_7f0c011a = 0x7f0c011a;
		public static final int string_7f0c011b = 0x7f0c011b;
		public static final int string_7f0c0116 = 0x7f0c0116;
		public static final int string_7f0c0119 = 0x7f0c0119;
		public static final int string_7f0c0118 = 0x7f0c0118;
		public static final int string_7f0c0117 = 0x7f0c0117;
		public static final int string_7f0c011f = 0x7f0c011f;
		public static final int string_7f0c00fb = 0x7f0c00fb;
		public static final int string_7f0c011d = 0x7f0c011d;
		public static final int string_7f0c0121 = 0x7f0c0121;
		public static final int string_7f0c0123 = 0x7f0c0123;
		public static final int string_7f0c0120 = 0x7f0c0120;
		public static final int string_7f0c011e = 0x7f0c011e;
		public static final int string_7f0c0122 = 0x7f0c0122;
		public static final int string_7f0c012d = 0x7f0c012d;
		public static final int string_7f0c012e = 0x7f0c012e;
		public static final int string_7f0c0127 = 0x7f0c0127;
		public static final int string_7f0c012c = 0x7f0c012c;
		public static final int string_7f0c0128 = 0x7f0c0128;
		/**
		 * string_7f0c0170 holds the largest StringRes value and closes the third run, though it
		 * sits near the middle of the declarations.
		 */
		public static final int string_7f0c0170 = 0x7f0c0170;
		public static final int string_7f0c0133 = 0x7f0c0133;
		public static final int string_7f0c0132 = 0x7f0c0132;
		public static final int string_7f0c0138 = 0x7f0c0138;
		public static final int string_7f0c0139 = 0x7f0c0139;
		public static final int string_7f0c014a = 0x7f0c014a;
		public static final int string_7f0c0136 = 0x7f0c0136;
		public static final int string_7f0c00ce = 0x7f0c00ce;
		public static final int string_7f0c00d0 = 0x7f0c00d0;
		public static final int string_7f0c00cf = 0x7f0c00cf;
		public static final int string_7f0c00fa = 0x7f0c00fa;
		public static final int string_7f0c0164 = 0x7f0c0164;
		public static final int string_7f0c016d = 0x7f0c016d;
		public static final int string_7f0c0126 = 0x7f0c0126;
		public static final int string_7f0c00fe = 0x7f0c00fe;
		public static final int string_7f0c0102 = 0x7f0c0102;
		public static final int string_7f0c00ff = 0x7f0c00ff;
		public static final int string_7f0c0100 = 0x7f0c0100;
		public static final int string_7f0c012b = 0x7f0c012b;
		public static final int string_7f0c010d = 0x7f0c010d;
		public static final int string_7f0c00c9 = 0x7f0c00c9;
		public static final int string_7f0c00cb = 0x7f0c00cb;
		public static final int string_7f0c00ca = 0x7f0c00ca;
		public static final int string_7f0c00c8 = 0x7f0c00c8;
		public static final int string_7f0c0162 = 0x7f0c0162;
		public static final int string_7f0c0140 = 0x7f0c0140;
		public static final int string_7f0c0141 = 0x7f0c0141;
		public static final int string_7f0c0169 = 0x7f0c0169;
		public static final int string_7f0c0168 = 0x7f0c0168;
		public static final int string_7f0c0166 = 0x7f0c0166;
		public static final int string_7f0c0167 = 0x7f0c0167;
		public static final int string_7f0c0124 = 0x7f0c0124;
		public static final int string_7f0c0125 = 0x7f0c0125;
		public static final int string_7f0c016e = 0x7f0c016e;
		public static final int string_7f0c012a = 0x7f0c012a;
		public static final int string_7f0c00d3 = 0x7f0c00d3;
		public static final int string_7f0c00d4 = 0x7f0c00d4;
		public static final int string_7f0c013d = 0x7f0c013d;
		public static final int string_7f0c0143 = 0x7f0c0143;
		public static final int string_7f0c0144 = 0x7f0c0144;
		public static final int string_7f0c013e = 0x7f0c013e;
		public static final int string_7f0c013f = 0x7f0c013f;
		public static final int string_7f0c013c = 0x7f0c013c;
		public static final int string_7f0c0145 = 0x7f0c0145;
		public static final int string_7f0c0146 = 0x7f0c0146;
		public static final int string_7f0c0152 = 0x7f0c0152;
		public static final int string_7f0c0142 = 0x7f0c0142;
		public static final int string_7f0c0111 = 0x7f0c0111;
		public static final int string_7f0c0135 = 0x7f0c0135;
		public static final int string_7f0c0134 = 0x7f0c0134;
		public static final int string_7f0c016a = 0x7f0c016a;
		public static final int string_7f0c014c = 0x7f0c014c;
		public static final int string_7f0c0149 = 0x7f0c0149;
		public static final int string_7f0c0103 = 0x7f0c0103;
		public static final int string_7f0c016c = 0x7f0c016c;
		public static final int string_7f0c0150 = 0x7f0c0150;
		public static final int string_7f0c00d2 = 0x7f0c00d2;
		public static final int string_7f0c014b = 0x7f0c014b;
		public static final int string_7f0c014d = 0x7f0c014d;
		public static final int string_7f0c014f = 0x7f0c014f;
		public static final int string_7f0c014e = 0x7f0c014e;
		public static final int string_7f0c0147 = 0x7f0c0147;
		public static final int string_7f0c0148 = 0x7f0c0148;
		public static final int string_7f0c016b = 0x7f0c016b;
		public static final int string_7f0c0151 = 0x7f0c0151;
		public static final int string_7f0c0157 = 0x7f0c0157;
		public static final int string_7f0c0158 = 0x7f0c0158;
		public static final int string_7f0c0159 = 0x7f0c0159;
		public static final int string_7f0c015a = 0x7f0c015a;
		/**
		 * string_7f0c00c7 opens the middle run, which follows a ten-value gap after 0x7f0c00bc.
		 */
		public static final int string_7f0c00c7 = 0x7f0c00c7;
		public static final int string_7f0c0129 = 0x7f0c0129;
		public static final int string_7f0c00cd = 0x7f0c00cd;
		public static final int string_7f0c0112 = 0x7f0c0112;
		public static final int string_7f0c00d1 = 0x7f0c00d1;
		public static final int string_7f0c015b = 0x7f0c015b;
		public static final int string_7f0c015c = 0x7f0c015c;
		public static final int string_7f0c015d = 0x7f0c015d;
		public static final int string_7f0c0160 = 0x7f0c0160;
		public static final int string_7f0c0161 = 0x7f0c0161;
		public static final int string_7f0c015e = 0x7f0c015e;
		public static final int string_7f0c015f = 0x7f0c015f;
		public static final int string_7f0c0165 = 0x7f0c0165;
		public static final int string_7f0c0137 = 0x7f0c0137;
		public static final int string_7f0c016f = 0x7f0c016f;
		public static final int string_7f0c0163 = 0x7f0c0163;
		public static final int string_7f0c0106 = 0x7f0c0106;
		public static final int string_7f0c0131 = 0x7f0c0131;
		/**
		 * The final declaration, 0x7f0c013a, lies inside the third run and is not the largest
		 * value. Read the range boundaries from the values, not from their position in the list.
		 */
		public static final int string_7f0c013a = 0x7f0c013a;
	}
}
