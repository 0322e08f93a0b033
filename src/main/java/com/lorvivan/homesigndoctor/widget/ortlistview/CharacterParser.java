package com.lorvivan.homesigndoctor.widget.ortlistview;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns Chinese text into pinyin for sorting and filtering lists by name, e.g. "心内科" gives
 * "xinneike". Characters common in hospital and department names get their whole syllable; any
 * other first-level GB2312 character gets the first letter of its syllable, read from where it
 * falls in that pinyin-ordered table; everything else is kept as it is.
 */
public class CharacterParser {

	/**
	 * The first GB2312 code of each initial letter in the first-level table, which is ordered by
	 * pinyin, and the letter; the table ends at 0xD7F9. No syllable starts with i, u or v.
	 */
	private static final int[] LETTER_CODES = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE,
			0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA,
			0xCEF4, 0xD1B9, 0xD4D1};
	private static final String LETTERS = "abcdefghjklmnopqrstwxyz";
	private static final int LAST_CODE = 0xD7F9;

	/**
	 * Whole syllables, as "syllable:characters" groups.
	 */
	private static final String[] SYLLABLES = {
			"an:安", "ba:八", "bao:保", "bi:鼻", "bian:变", "bing:病", "bu:部", "chan:产", "chang:肠长",
			"chao:超", "chi:齿", "chuan:传", "chuang:创", "da:大", "dan:胆", "de:德", "di:第", "dong:东", "er:儿耳二",
			"fang:防放", "fen:分", "feng:风", "fu:妇肤复服附福", "gan:肝感", "gong:功", "gu:骨", "guan:管",
			"hao:号", "he:和合核", "hou:喉", "hu:呼护", "hua:化", "ji:急疾剂", "jia:家", "jian:检健建监",
			"jie:结", "jing:经精", "jiu:九灸", "kang:康", "ke:科", "kong:控", "kou:口", "lao:老", "li:理",
			"liao:疗", "liu:六瘤", "long:龙", "ma:麻", "mei:美", "men:门", "mi:泌", "mian:免", "min:民",
			"ming:明", "na:拿", "nan:南", "nei:内", "neng:能", "nian:年", "niao:尿", "ning:宁", "pi:皮",
			"ping:平", "pu:普莆", "qi:七", "qiang:腔", "qu:区", "quan:泉", "ran:染", "ren:人", "rong:容",
			"san:三", "shan:山", "shang:伤", "shao:烧", "she:社射", "shen:神肾", "sheng:生省声", "shi:市十室湿",
			"shou:手", "shu:属术", "si:四", "tai:态", "te:特", "teng:疼", "tian:田", "tong:通痛", "tui:推",
			"wai:外", "wei:卫胃", "wu:五务", "xi:西吸", "xia:厦", "xian:县", "xiang:乡像", "xiao:消",
			"xie:协", "xin:心新", "xing:形", "xiong:胸", "xu:需", "xue:学血", "yan:眼验岩", "yang:养",
			"yao:药", "ye:业液", "yi:一医疫", "ying:营影应", "you:幼", "yu:预", "yuan:院", "zhan:站",
			"zhang:漳", "zhen:诊镇针", "zheng:症整", "zhi:职制", "zhong:中肿重", "zhou:州", "zhuan:专",
			"zong:综总", "zui:醉"};

	private static CharacterParser sInstance;

	private final Map<Character, String> mSyllables = new HashMap<>();

	public static synchronized CharacterParser getInstance() {
		if (sInstance == null) {
			sInstance = new CharacterParser();
		}
		return sInstance;
	}

	private CharacterParser() {
		for (String group : SYLLABLES) {
			int colon = group.indexOf(':');
			String syllable = group.substring(0, colon);
			for (int i = colon + 1; i < group.length(); i++) {
				mSyllables.put(group.charAt(i), syllable);
			}
		}
	}

	/**
	 * The pinyin of every character of text joined together, in lower case; null gives "".
	 */
	public String getSelling(String text) {
		StringBuilder sb = new StringBuilder();
		if (text != null) {
			for (int i = 0; i < text.length(); i++) {
				sb.append(convert(text.charAt(i)));
			}
		}
		return sb.toString();
	}

	private String convert(char c) {
		String syllable = mSyllables.get(c);
		if (syllable != null) {
			return syllable;
		}
		int code = gb2312Code(c);
		if (code >= LETTER_CODES[0] && code <= LAST_CODE) {
			for (int i = LETTER_CODES.length - 1; i >= 0; i--) {
				if (code >= LETTER_CODES[i]) {
					return String.valueOf(LETTERS.charAt(i));
				}
			}
		}
		return String.valueOf(c);
	}

	/**
	 * The two-byte GB2312 code of c, or -1 when c is a single-byte or unmapped character.
	 */
	private int gb2312Code(char c) {
		try {
			byte[] bytes = String.valueOf(c).getBytes("GB2312");
			if (bytes.length == 2) {
				return ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return -1;
	}
}
