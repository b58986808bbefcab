/*
 * Keeps the card data as four parallel arrays that must stay in step: index n of imi1, imi2, title
 * and photos all describe one card, so adding, moving or removing a card means editing all four at
 * the same position. Everything is static and is built once, when the class is first used, and
 * Java runs these initialisers from top to bottom. A slice counts from zero within its suit, so
 * slice index i is card id (slice start + i). The fields are final but their elements are not, so
 * a write into any array would be seen by every later reader.
 */
package com.garratra.tarot5sample;

import java.util.Arrays;

/**
 * Static data for all 78 cards, indexed by the same card id that cIdList.cId takes: 0 to 21 are
 * the major arcana, then wands 22 to 35, cups 36 to 49, swords 50 to 63 and pentacles 64 to 77,
 * each suit running ace, 2 to 10, page, knight, queen, king. The four full arrays are read by
 * card id from the reading screens, and the per-suit slices below them feed MainActivity's tabs.
 */
public class tCards {

    /**
     * Being private, this is the only constructor, so code outside the class cannot create a
     * tCards and instead reads the fields through the class name, as tCards.title[id].
     */
    private tCards() {
        // Only static data; never instantiated.
    }

    /**
     * Upright meanings as keywords joined by 、, one entry per card id. Id 0 is the same text as
     * MainActivity's imi11.
     */
    static final String[] imi1 = {
            // Major arcana, ids 0 to 21.
            "自由、無邪気、純粋、独創性、常識に囚われない、無限の可能性", // 0
            "創造、始まり、才能、自信、意志の力、実行力", // 1
            "知性、直感、冷静、神秘、洞察力、精神性", // 2
            "豊穣、母性、愛情、美、実り、繁栄", // 3
            "支配、安定、責任、リーダーシップ、父性、行動力", // 4
            "信頼、慈悲、伝統、教え、道徳、協調", // 5
            "恋愛、選択、調和、信頼関係、情熱、結びつき", // 6
            "勝利、前進、行動力、意志の強さ、突破、成功", // 7
            "強い意志、忍耐、勇気、自制心、優しさ、信念", // 8
            "内省、探求、思慮深さ、孤独、知恵、精神的な成長", // 9
            "転機、幸運、チャンス、変化、運命、好転", // 10
            "公正、正義、バランス、誠実、正しい判断、調和", // 11
            "試練、忍耐、奉仕、視点の転換、自己犠牲、修行", // 12
            "終わり、変化、再生、区切り、新たな始まり、決別", // 13
            "調和、節度、自然体、バランス、穏やか、融合", // 14
            "誘惑、欲望、束縛、依存、執着、堕落", // 15
            "崩壊、突然の変化、衝撃、災難、価値観の転換、解放", // 16
            "希望、願い、ひらめき、理想、癒し、未来への展望", // 17
            "不安、迷い、曖昧、幻想、隠れた敵、潜在意識", // 18
            "成功、喜び、生命力、明るさ、祝福、達成", // 19
            "復活、目覚め、決断、再生、報い、許し", // 20
            "完成、達成、統合、成就、調和、幸福", // 21
            // Wands, ids 22 to 35, ace to king.
            "始まり、情熱、創造力、活力、誕生、ひらめき", // 22
            "計画、野心、展望、決断、可能性、広い視野", // 23
            "前進、発展、期待、協力、交易、チャンスの到来", // 24
            "祝福、平和、安定、喜び、家庭円満、一段落", // 25
            "競争、対立、葛藤、議論、切磋琢磨、挑戦", // 26
            "勝利、成功、称賛、名声、自信、良い知らせ", // 27
            "優勢、防衛、勇気、奮闘、信念を貫く、粘り強さ", // 28
            "急展開、スピード、進展、知らせ、旅、勢い", // 29
            "警戒、忍耐、準備、防御、粘り強さ、最後の踏ん張り", // 30
            "重圧、責任、過労、負担、努力、抱え込み", // 31
            "好奇心、良い知らせ、純粋な情熱、挑戦、若さ、やる気", // 32
            "行動力、冒険、情熱、勢い、旅立ち、挑戦", // 33
            "明るさ、自信、魅力、情熱、社交性、寛大", // 34
            "リーダーシップ、情熱、ビジョン、決断力、カリスマ、誠実", // 35
            // Cups, ids 36 to 49.
            "愛情、喜び、感動、癒し、新しい出会い、満たされる心", // 36
            "相思相愛、調和、協力、信頼、パートナーシップ、和解", // 37
            "祝福、友情、楽しさ、共感、豊かさ、成功を分かち合う", // 38
            "倦怠、不満、無関心、内省、見過ごし、再考", // 39
            "喪失、後悔、悲しみ、失望、執着、落胆", // 40
            "懐かしさ、思い出、純粋、優しさ、幼なじみ、再会", // 41
            "夢想、幻想、迷い、選択肢の多さ、空想、誘惑", // 42
            "方向転換、離脱、探求、新しい目標、見切り、旅立ち", // 43
            "願望成就、満足、幸福、豊かさ、自信、喜び", // 44
            "家庭円満、幸福、平和、安らぎ、愛情、心の充足", // 45
            "感受性、想像力、優しさ、好意、嬉しい知らせ、素直", // 46
            "誠実、ロマンス、優雅、申し込み、理想、思いやり", // 47
            "慈愛、優しさ、共感、受容、感受性、献身", // 48
            "寛容、包容力、落ち着き、思いやり、芸術性、穏やかな指導力", // 49
            // Swords, ids 50 to 63.
            "決断、勝利、突破、強い意志、明晰さ、新しい考え", // 50
            "均衡、保留、葛藤、冷静、停戦、心を閉ざす", // 51
            "悲しみ、心の痛み、失恋、別離、傷心、真実の痛み", // 52
            "休息、回復、静養、充電、瞑想、一時停止", // 53
            "敗北、卑怯、裏切り、自分本位、屈辱、無益な争い", // 54
            "移動、旅立ち、好転、回復、困難からの脱出、新天地", // 55
            "策略、ずる賢さ、裏切り、隠し事、抜け駆け、単独行動", // 56
            "束縛、身動きが取れない、孤立、不安、思い込み、無力感", // 57
            "不安、悪夢、苦悩、後悔、心配、自責", // 58
            "終焉、どん底、苦痛、破滅、終わり、裏切り", // 59
            "警戒、観察、好奇心、情報収集、機転、用心深さ", // 60
            "迅速、勇敢、突進、果敢、知性、正義感", // 61
            "聡明、自立、公正、率直、鋭い洞察、冷静", // 62
            "権威、判断力、知性、公正、合理的、専門性", // 63
            // Pentacles, ids 64 to 77.
            "繁栄、物質的な豊かさ、成功の始まり、安定、実り、チャンス", // 64
            "柔軟、バランス、器用さ、やりくり、変化への対応、楽しむ", // 65
            "技術、協力、評価、熟練、向上、チームワーク", // 66
            "所有、安定、保守、堅実、倹約、執着", // 67
            "困窮、孤立、失業、不安、健康不安、欠乏", // 68
            "分かち合い、寛大、援助、慈善、公平、恩恵", // 69
            "成長、努力、忍耐、見直し、収穫待ち、評価", // 70
            "修行、勤勉、技術の習得、誠実、集中、職人気質", // 71
            "成功、自立、優雅、豊かさ、洗練、自己実現", // 72
            "繁栄、家族の財産、継承、安定、伝統、長期的な成功", // 73
            "勉強熱心、誠実、堅実、目標、学び、着実な一歩", // 74
            "誠実、責任感、慎重、忍耐、勤勉、着実な前進", // 75
            "豊かさ、包容力、面倒見の良さ、堅実、実務能力、安心感", // 76
            "成功、富、安定、権力、実業家、信頼", // 77
    };

    /**
     * Reversed meanings in the same form, one entry per card id. Id 0 matches MainActivity's
     * imi21.
     */
    static final String[] imi2 = {
            // Major arcana, ids 0 to 21.
            "愚かな行動、わがまま、軽率、無謀、無知、無責任、未熟、無計画さ", // 0
            "自信喪失、空回り、優柔不断、詐欺、準備不足、才能の浪費", // 1
            "神経質、冷淡、批判的、潔癖、孤立、感情の抑圧", // 2
            "浪費、過保護、虚栄心、怠惰、嫉妬、停滞", // 3
            "独裁、傲慢、頑固、無責任、権力の乱用、未熟", // 4
            "独善、束縛、形式主義、不信感、孤立、偏見", // 5
            "誘惑、優柔不断、不調和、浮気、失恋、選択の誤り", // 6
            "暴走、挫折、方向性の喪失、焦り、強引、敗北", // 7
            "弱気、自信喪失、甘え、本能に流される、無気力、諦め", // 8
            "閉鎖的、孤立、疑心暗鬼、頑固、現実逃避、悲観的", // 9
            "不運、停滞、すれ違い、悪循環、タイミングの悪さ、一時的な後退", // 10
            "不公平、偏見、不正、アンバランス、優柔不断、一方的", // 11
            "徒労、無駄な犠牲、抵抗、身動きが取れない、自己中心的、投げやり", // 12
            "執着、停滞、変化への抵抗、未練、再出発、立ち直り", // 13
            "不摂生、アンバランス、すれ違い、浪費、消耗、極端", // 14
            "解放、断ち切る、覚醒、回復、誘惑に打ち勝つ、新たな出発", // 15
            "緊迫、不安、誤解、混乱の長期化、先延ばし、小さな災難", // 16
            "失望、悲観、理想が高すぎる、見込み違い、無気力、自信喪失", // 17
            "不安の解消、真実が見える、好転、誤解が解ける、迷いからの脱出、回復", // 18
            "不調、延期、空回り、自信過剰、エネルギー不足、わがまま", // 19
            "後悔、決断できない、再起不能、悪い知らせ、過去への執着、停滞", // 20
            "未完成、中途半端、停滞、スランプ、マンネリ、不完全燃焼", // 21
            // Wands, ids 22 to 35, ace to king.
            "空回り、意欲の低下、延期、衝動的、準備不足、挫折", // 22
            "計画倒れ、迷い、不安、物足りなさ、先送り、視野の狭さ", // 23
            "見込み違い、遅れ、期待外れ、独りよがり、孤立、援助の不足", // 24
            "ささいな不和、形だけの平和、予定の変更、落ち着きのなさ、物足りなさ、慢心", // 25
            "争いの回避、妥協、泥沼化、ルール違反、内輪もめ、陰湿な争い", // 26
            "慢心、不評、敗北、嫉妬、裏切り、期待外れ", // 27
            "劣勢、弱気、不安、撤退、圧倒される、優柔不断", // 28
            "停滞、遅延、焦り、すれ違い、混乱、空回り", // 29
            "疲労、疑心暗鬼、頑固、防御過剰、限界、諦め", // 30
            "重荷からの解放、限界、責任逃れ、押しつぶされる、手放す、分担", // 31
            "悪い知らせ、飽きっぽい、未熟、気まぐれ、不安定、わがまま", // 32
            "短気、無鉄砲、せっかち、中断、トラブル、自己中心的", // 33
            "嫉妬、わがまま、気性の激しさ、見栄、独占欲、短気", // 34
            "独裁的、横暴、短気、傲慢、過大な要求、空回り", // 35
            // Cups, ids 36 to 49.
            "失望、感情の枯渇、片思い、心のすれ違い、孤独、愛情不足", // 36
            "すれ違い、不和、誤解、別れ、一方通行、信頼の揺らぎ", // 37
            "享楽、浪費、馴れ合い、三角関係、過剰、付き合い疲れ", // 38
            "新たな関心、気づき、再出発、チャンスをつかむ、前向き、目覚め", // 39
            "立ち直り、希望、受け入れ、前進、許し、新しい一歩", // 40
            "過去への執着、未練、感傷、停滞、幼さ、未来への不安", // 41
            "現実的、決断、目標の明確化、迷いが晴れる、目覚め、現実を見る", // 42
            "未練、迷い、踏ん切りがつかない、現状維持、逃避、再挑戦", // 43
            "欲張り、不満、慢心、うぬぼれ、期待外れ、物質主義", // 44
            "家庭の不和、すれ違い、見せかけの幸せ、孤独、期待外れ、不安定", // 45
            "甘え、現実逃避、気まぐれ、傷つきやすい、未熟、依存", // 46
            "甘い誘惑、不誠実、気まぐれ、口先だけ、嘘、現実逃避", // 47
            "情緒不安定、依存、被害妄想、感情的、現実逃避、自己犠牲", // 48
            "感情の抑圧、不誠実、優柔不断、依存、ずるさ、気分屋", // 49
            // Swords, ids 50 to 63.
            "混乱、誤った判断、強引、挫折、攻撃的、不利", // 50
            "決断の時、迷いの解消、均衡の崩れ、混乱、情報過多、真実が見える", // 51
            "回復、悲しみからの立ち直り、混乱、引きずる痛み、和解、癒し", // 52
            "活動再開、焦り、休みすぎ、回復の遅れ、再始動、無理", // 53
            "不名誉、後悔、和解、損失、敗北を認める、争いの終わり", // 54
            "停滞、足止め、逃避、問題の先送り、未解決、後戻り", // 55
            "発覚、正直、反省、助言を聞く、計画の失敗、改心", // 56
            "解放、自由、束縛からの脱出、視野が広がる、新たな一歩、自信の回復", // 57
            "回復の兆し、不安の解消、希望、立ち直り、心配事の終わり、長引く苦悩", // 58
            "回復、底からの脱出、再起、最悪期の終わり、夜明け、立ち直り", // 59
            "噂話、詮索、早とちり、口の軽さ、軽率、不注意", // 60
            "無謀、性急、攻撃的、計画性のなさ、衝突、空回り", // 61
            "冷酷、批判的、辛辣、孤独、頑固、意地悪", // 62
            "冷徹、独断、権力の乱用、横暴、偏見、冷たい判断", // 63
            // Pentacles, ids 64 to 77.
            "浪費、金銭トラブル、物欲、チャンスを逃す、不安定、計画の失敗", // 64
            "不安定、手一杯、混乱、やりくりの失敗、優柔不断、不器用", // 65
            "技術不足、不評、協調性の欠如、手抜き、評価されない、平凡", // 66
            "けち、強欲、物欲、損失、手放す恐れ、浪費", // 67
            "回復、援助、改善の兆し、希望、救いの手、乗り越える", // 68
            "不公平、見返りを求める、偽善、一方的、借金、援助の打ち切り", // 69
            "不満、焦り、努力不足、成果が出ない、停滞、諦め", // 70
            "怠慢、手抜き、飽きっぽい、単調、努力の方向違い、完璧主義", // 71
            "見栄、依存、浪費、虚栄、孤独、過信", // 72
            "相続問題、家庭の不和、財産の損失、不安定、伝統の束縛、浪費", // 73
            "怠惰、非現実的、浪費、勉強不足、散漫、目標を見失う", // 74
            "停滞、怠慢、頑固、鈍さ、融通が利かない、退屈", // 75
            "物質主義、心配性、けち、浪費、自分をおろそかにする、不安定", // 76
            "強欲、物質主義、頑固、不正、浪費、成金趣味", // 77
    };

    /**
     * Card names, each equal to the cTitle that cIdList.cId sets for the same id.
     */
    static final String[] title = {
            // Major arcana, ids 0 to 21.
            "0.THE FOOL 愚者", // 0
            "1.THE MAGICIAN 魔術師", // 1
            "2.THE HIGH PRIESTESS 女教皇", // 2
            "3.THE EMPRESS 女帝", // 3
            "4.THE EMPEROR 皇帝", // 4
            "5.THE HIEROPHANT 法王", // 5
            "6.THE LOVERS 恋人たち", // 6
            "7.THE CHARIOT 戦車", // 7
            "8.STRENGTH 力", // 8
            "9.THE HERMIT 隠者", // 9
            "10.WHEEL of FORTUNE 運命の輪", // 10
            "11.JUSTICE 正義", // 11
            "12.THE HANGED MAN 吊るされた男", // 12
            "13.DEATH 死神", // 13
            "14.TEMPERANCE 節制", // 14
            "15.THE DEVIL 悪魔", // 15
            "16.THE TOWER 塔", // 16
            "17.THE STAR 星", // 17
            "18.THE MOON 月", // 18
            "19.THE SUN 太陽", // 19
            "20.JUDGEMENT 審判", // 20
            "21.THE WORLD 世界", // 21
            // Wands, ids 22 to 35, ace to king.
            "ワンドのエース", // 22
            "ワンドの2", // 23
            "ワンドの3", // 24
            "ワンドの4", // 25
            "ワンドの5", // 26
            "ワンドの6", // 27
            "ワンドの7", // 28
            "ワンドの8", // 29
            "ワンドの9", // 30
            "ワンドの10", // 31
            "ワンドのペイジ", // 32
            "ワンドのナイト", // 33
            "ワンドのクィーン", // 34
            "ワンドのキング", // 35
            // Cups, ids 36 to 49.
            "カップのエース", // 36
            "カップの2", // 37
            "カップの3", // 38
            "カップの4", // 39
            "カップの5", // 40
            "カップの6", // 41
            "カップの7", // 42
            "カップの8", // 43
            "カップの9", // 44
            "カップの10", // 45
            "カップのペイジ", // 46
            "カップのナイト", // 47
            "カップのクィーン", // 48
            "カップのキング", // 49
            // Swords, ids 50 to 63.
            "ソードのエース", // 50
            "ソードの2", // 51
            "ソードの3", // 52
            "ソードの4", // 53
            "ソードの5", // 54
            "ソードの6", // 55
            "ソードの7", // 56
            "ソードの8", // 57
            "ソードの9", // 58
            "ソードの10", // 59
            "ソードのペイジ", // 60
            "ソードのナイト", // 61
            "ソードのクィーン", // 62
            "ソードのキング", // 63
            // Pentacles, ids 64 to 77.
            "ペンタクルのエース", // 64
            "ペンタクルの2", // 65
            "ペンタクルの3", // 66
            "ペンタクルの4", // 67
            "ペンタクルの5", // 68
            "ペンタクルの6", // 69
            "ペンタクルの7", // 70
            "ペンタクルの8", // 71
            "ペンタクルの9", // 72
            "ペンタクルの10", // 73
            "ペンタクルのペイジ", // 74
            "ペンタクルのナイト", // 75
            "ペンタクルのクィーン", // 76
            "ペンタクルのキング", // 77
    };

    /**
     * Card images, each the same resource as cIdList's cPhoto for the same id.
     */
    static final int[] photos = {
            // Major arcana, ids 0 to 21.
            R.drawable.img_00, // 0
            R.drawable.img_01, // 1
            R.drawable.img_02, // 2
            R.drawable.img_03, // 3
            R.drawable.img_04, // 4
            R.drawable.img_05, // 5
            R.drawable.img_06, // 6
            R.drawable.img_07, // 7
            R.drawable.img_08, // 8
            R.drawable.img_09, // 9
            R.drawable.img_10, // 10
            R.drawable.img_11, // 11
            R.drawable.img_12, // 12
            R.drawable.img_13, // 13
            R.drawable.img_14, // 14
            R.drawable.img_15, // 15
            R.drawable.img_16, // 16
            R.drawable.img_17, // 17
            R.drawable.img_18, // 18
            R.drawable.img_19, // 19
            R.drawable.img_20, // 20
            R.drawable.img_21, // 21
            // Wands, ids 22 to 35, ace to king.
            R.drawable.img_01s1, // 22
            R.drawable.img_02s1, // 23
            R.drawable.img_03s1, // 24
            R.drawable.img_04s1, // 25
            R.drawable.img_05s1, // 26
            R.drawable.img_06s1, // 27
            R.drawable.img_07s1, // 28
            R.drawable.img_08s1, // 29
            R.drawable.img_09s1, // 30
            R.drawable.img_10s1, // 31
            R.drawable.img_11s1, // 32
            R.drawable.img_12s1, // 33
            R.drawable.img_13s1, // 34
            R.drawable.img_14s1, // 35
            // Cups, ids 36 to 49.
            R.drawable.img_01s2, // 36
            R.drawable.img_02s2, // 37
            R.drawable.img_03s2, // 38
            R.drawable.img_04s2, // 39
            R.drawable.img_05s2, // 40
            R.drawable.img_06s2, // 41
            R.drawable.img_07s2, // 42
            R.drawable.img_08s2, // 43
            R.drawable.img_09s2, // 44
            R.drawable.img_10s2, // 45
            R.drawable.img_11s2, // 46
            R.drawable.img_12s2, // 47
            R.drawable.img_13s2, // 48
            R.drawable.img_14s2, // 49
            // Swords, ids 50 to 63.
            R.drawable.img_01s3, // 50
            R.drawable.img_02s3, // 51
            R.drawable.img_03s3, // 52
            R.drawable.img_04s3, // 53
            R.drawable.img_05s3, // 54
            R.drawable.img_06s3, // 55
            R.drawable.img_07s3, // 56
            R.drawable.img_08s3, // 57
            R.drawable.img_09s3, // 58
            R.drawable.img_10s3, // 59
            R.drawable.img_11s3, // 60
            R.drawable.img_12s3, // 61
            R.drawable.img_13s3, // 62
            R.drawable.img_14s3, // 63
            // Pentacles, ids 64 to 77.
            R.drawable.img_01s4, // 64
            R.drawable.img_02s4, // 65
            R.drawable.img_03s4, // 66
            R.drawable.img_04s4, // 67
            R.drawable.img_05s4, // 68
            R.drawable.img_06s4, // 69
            R.drawable.img_07s4, // 70
            R.drawable.img_08s4, // 71
            R.drawable.img_09s4, // 72
            R.drawable.img_10s4, // 73
            R.drawable.img_11s4, // 74
            R.drawable.img_12s4, // 75
            R.drawable.img_13s4, // 76
            R.drawable.img_14s4, // 77
    };

    /**
     * Per-tab slices for MainActivity's list: d is the major arcana, w wands, c cups, s swords and
     * p pentacles. They are taken from the full arrays above, so each card's data is written only
     * once. Declared after the full arrays so those are initialised first.
     */
    // Tab d: the major arcana, ids 0 to 21.
    static final String[] imi1d = Arrays.copyOfRange(imi1, 0, 22);
    /**
     * Arrays.copyOfRange takes a start index and an end index that it leaves out, so (0, 22)
     * yields 22 entries for ids 0 to 21. imi2d[21] is imi2[21], and imi1d on the line above uses
     * the same bounds.
     */
    static final String[] imi2d = Arrays.copyOfRange(imi2, 0, 22);
    /**
     * This slice starts at id 0, so its positions equal card ids: titled[10] and title[10] are
     * both "10.WHEEL of FORTUNE 運命の輪".
     */
    static final String[] titled = Arrays.copyOfRange(title, 0, 22);
    /**
     * photosd holds plain int resource ids, copied from photos once at class load, so it does not
     * follow any later write into photos.
     */
    static final int[] photosd = Arrays.copyOfRange(photos, 0, 22);

    // Tab w: the wands, ids 22 to 35.
    static final String[] imi1w = Arrays.copyOfRange(imi1, 22, 36);
    /**
     * (22, 36) copies 36 − 22 = 14 entries, the ace through king of wands; imi2w[0] is imi2[22],
     * the reversed wands ace.
     */
    static final String[] imi2w = Arrays.copyOfRange(imi2, 22, 36);
    /**
     * titlew[i] equals title[22 + i], so titlew[13] is "ワンドのキング", id 35. The end index 36 is where
     * the cups begin, so no cup lands here.
     */
    static final String[] titlew = Arrays.copyOfRange(title, 22, 36);
    /**
     * If photos were ever shorter than an end index, copyOfRange would not fail but would pad the
     * slice with zeros, which name no resource. Only a start index past the array's end throws,
     * and the class then fails to load.
     */
    static final int[] photosw = Arrays.copyOfRange(photos, 22, 36);

    // Tab c: the cups, ids 36 to 49.
    static final String[] imi1c = Arrays.copyOfRange(imi1, 36, 50);
    /**
     * Cups start at 36, which is the wands' end index, so each id lands in exactly one slice;
     * imi2c[4] is imi2[40], the reversed five of cups.
     */
    static final String[] imi2c = Arrays.copyOfRange(imi2, 36, 50);
    /**
     * titlec[i] equals title[36 + i]; for example, titlec[9] is "カップの10", id 45.
     */
    static final String[] titlec = Arrays.copyOfRange(title, 36, 50);
    /**
     * The five photo slices together hold 22 + 4 × 14 = 78 entries, one per card id, which is the
     * length of photos.
     */
    static final int[] photosc = Arrays.copyOfRange(photos, 36, 50);

    // Tab s: the swords, ids 50 to 63.
    static final String[] imi1s = Arrays.copyOfRange(imi1, 50, 64);
    /**
     * Swords run from 50 up to but not including 64; imi2s[13] is imi2[63], the reversed king of
     * swords.
     */
    static final String[] imi2s = Arrays.copyOfRange(imi2, 50, 64);
    /**
     * titles is the swords slice of title, not a plural of it: titles[0] is "ソードのエース", id 50,
     * while title itself holds all 78 names.
     */
    static final String[] titles = Arrays.copyOfRange(title, 50, 64);
    /**
     * photoss[i] is photos[50 + i]; for example, photoss[2] is R.drawable.img_03s3, the three of
     * swords at id 52.
     */
    static final int[] photoss = Arrays.copyOfRange(photos, 50, 64);

    // Tab p: the pentacles, ids 64 to 77.
    static final String[] imi1p = Arrays.copyOfRange(imi1, 64, 78);
    /**
     * The end index 78 is the full arrays' length, so this last slice copies through the final
     * entry; a card added after id 77 would fall outside every slice.
     */
    static final String[] imi2p = Arrays.copyOfRange(imi2, 64, 78);
    /**
     * titlep[i] equals title[64 + i], so titlep[13] is "ペンタクルのキング", id 77.
     */
    static final String[] titlep = Arrays.copyOfRange(title, 64, 78);
    /**
     * photosp[10] is photos[74], R.drawable.img_11s4, the pentacles page. In every suit slice,
     * position 10 is the page, 11 the knight, 12 the queen and 13 the king.
     */
    static final int[] photosp = Arrays.copyOfRange(photos, 64, 78);
}
