/*
 * Runs one fixed pass of a boolean gate network over the numbered int words of a shared
 * BitsliceState and rewrites them in place. The constructor binds the transform to one state
 * object. Each permute call reads its inputs from that object's words, uses many of the same words
 * as scratch, and leaves its results in them, so repeated calls compound and any other holder of
 * the object sees the changes. The pass runs in stages: one word is XOR-folded with a freshly
 * computed value, and then that word gates many others. Only AND, OR, XOR and complement appear,
 * with no shifts, additions or branches, so bit i of every result depends only on bit i of other
 * words: the 32 bit positions run as 32 independent copies of one circuit.
 */
package com.google.android.gms.internal;

final class BlockTransform implements ByteBlockTransform
{
  /**
   * The only reference this class holds. permute never replaces it, only its words, so the same
   * words act as inputs, temporaries and outputs within a call and carry results from one call to
   * the next.
   */
  private BitsliceState state;

  /**
   * Stores the given object as it is, without copying or checking it; a null argument is accepted
   * here, and the first field read inside permute would then throw NullPointerException.
   */
  BlockTransform(BitsliceState bitsliceState)
  {
    state = bitsliceState;
  }

  // Fixed bitsliced boolean circuit over the shared state words; both arguments are unused.
  @Override
  public final void permute(byte[] input, byte[] output)
  {
    // Throughout, x ^ 0xFFFFFFFF flips all 32 bits, the same as ~x, so a & (b ^ 0xFFFFFFFF) keeps
    // a only where b is 0; for b = 0x0000FFFF the mask is 0xFFFF0000. These four steps use w83
    // purely as scratch and fold w140 ^ (w164 & ~(w81 ^ w83)) into w31. Trace one lane with
    // w164=1, w140=0, w31=1: if w81=w83=1 the chain gives 0, 1, 1 and w31 becomes 0; if w81=1 and
    // w83=0 it gives 1, 0, 0 and w31 stays 1.
    state.w83 = (state.w81 ^ state.w83);
    state.w83 = (state.w164 & (state.w83 ^ 0xFFFFFFFF));
    state.w83 = (state.w140 ^ state.w83);
    state.w31 = (state.w83 ^ state.w31);
    // The updated w31 now meets w63, w39 and w15 to build helper products that the w55, w61 and
    // w23 stages read later. Words such as w83, w140 and w81 are reused as scratch after their
    // earlier values have been read, so statement order carries meaning. For example, w140 holds
    // w63 | w31 only until the w153 and w178 terms have read it, and it then becomes (w39 & w31) ^
    // (w31 & w63).
    state.w83 = (state.w15 | state.w31);
    state.w140 = (state.w63 | state.w31);
    // w81 briefly holds w31 & w63 so that w140 can be rebuilt from it. It is then reloaded with
    // w31 & w15, and that value waits unchanged until it meets the new w7, where w81 becomes w7 &
    // ~(w31 & w15).
    state.w81 = (state.w31 & state.w63);
    state.w18 = (state.w39 & state.w81);
    state.w155 = (state.w63 ^ state.w31);
    state.w153 = (state.w39 & (state.w155 ^ 0xFFFFFFFF));
    state.w153 = (state.w140 ^ state.w153);
    state.w48 = (state.w39 & state.w155);
    state.w48 = (state.w155 ^ state.w48);
    state.w160 = (state.w39 & (state.w155 ^ 0xFFFFFFFF));
    state.w95 = (state.w155 ^ state.w39);
    state.w58 = (state.w39 & (state.w31 ^ 0xFFFFFFFF));
    state.w178 = (state.w39 & state.w31);
    state.w178 = (state.w140 ^ state.w178);
    state.w140 = (state.w39 & state.w31);
    state.w140 = (state.w81 ^ state.w140);
    state.w81 = (state.w31 & state.w15);
    // w179 = w63 & ~w31, so w181 = w179 | w31 reduces to w63 | w31: every bit that ~w31 removed is
    // put back by the OR. With w63 = 0b1100 and w31 = 0b1010, w179 = 0b0100 and w181 = 0b1110, the
    // same as w63 | w31. Later statements reuse w181 and w179 for masked forms once this value has
    // been read.
    state.w179 = (state.w63 & (state.w31 ^ 0xFFFFFFFF));
    state.w180 = (state.w39 & (state.w179 ^ 0xFFFFFFFF));
    state.w181 = (state.w179 | state.w31);
    state.w182 = (state.w39 & state.w181);
    state.w182 = (state.w179 ^ state.w182);
    // w147, and a few steps further w85, absorb values derived from w31 in place. The w55 stage
    // later reads the updated w147, and w85 is replaced by w47 & ~w85 right after the w47 fold, so
    // both folds must stay ahead of those uses.
    state.w147 = (state.w181 ^ state.w147);
    state.w181 = (state.w39 & state.w181);
    state.w181 = (state.w155 ^ state.w181);
    state.w179 = (state.w39 & (state.w179 ^ 0xFFFFFFFF));
    state.w155 = (state.w39 & state.w31);
    state.w155 = (state.w63 ^ state.w155);
    state.w183 = (state.w39 & (state.w31 ^ 0xFFFFFFFF));
    // w184 = w31 & ~w63, and w185 = w31 & ~w184 reduces to w31 & w63, the bits of w31 that w184
    // left out. w184 is not reassigned again until the w55 stage masks it, so the several AND-NOT
    // terms built from it here all see the same value.
    state.w184 = (state.w31 & (state.w63 ^ 0xFFFFFFFF));
    state.w185 = (state.w31 & (state.w184 ^ 0xFFFFFFFF));
    state.w180 = (state.w185 ^ state.w180);
    state.w85 = (state.w185 ^ state.w85);
    state.w185 = (state.w39 & (state.w184 ^ 0xFFFFFFFF));
    state.w185 = (state.w184 ^ state.w185);
    state.w183 = (state.w184 ^ state.w183);
    state.w186 = (state.w39 & (state.w184 ^ 0xFFFFFFFF));
    state.w186 = (state.w31 ^ state.w186);
    state.w187 = (state.w184 ^ state.w39);
    // A new stage begins: w145 absorbs w24 and feeds two chains that end by XOR-folding into w37
    // and w89. Each fold has the form x = f ^ x, with f built without reading x, so XORing the
    // same f again would undo that step. w188 appears only in this chain and serves as scratch;
    // w25 and w103 are also updated in place on the way to w89.
    state.w145 = (state.w24 ^ state.w145);
    state.w188 = (state.w145 & state.w149);
    state.w188 = (state.w62 ^ state.w188);
    state.w188 = (state.w40 & (state.w188 ^ 0xFFFFFFFF));
    state.w188 = (state.w170 ^ state.w188);
    state.w107 = (state.w188 ^ state.w107);
    state.w37 = (state.w107 ^ state.w37);
    state.w120 = (state.w145 ^ state.w120);
    state.w120 = (state.w40 & (state.w120 ^ 0xFFFFFFFF));
    state.w120 = (state.w77 ^ state.w120);
    state.w120 = (state.w120 & (state.w32 ^ 0xFFFFFFFF));
    state.w25 = (state.w145 ^ state.w25);
    state.w103 = (state.w25 ^ state.w103);
    state.w120 = (state.w103 ^ state.w120);
    state.w89 = (state.w120 ^ state.w89);
    // w0 is cleared wherever w129 is set, with w129 at its incoming value because its own fold
    // comes much later. This masked w0 travels through w169 and w109 into w42. The same value is
    // reused unchanged when w19 is masked by it and when it is folded into w71, so w0 must not be
    // written in between.
    state.w0 = (state.w0 & (state.w129 ^ 0xFFFFFFFF));
    state.w169 = (state.w0 ^ state.w169);
    state.w109 = (state.w169 ^ state.w109);
    state.w109 = (state.w75 & (state.w109 ^ 0xFFFFFFFF));
    state.w109 = (state.w16 ^ state.w109);
    state.w42 = (state.w109 ^ state.w42);
    // With w42 updated, most statements below form w42 & x or w42 & ~x for an incoming word x,
    // gate the result with w26 by AND or AND-NOT, and then apply w124. w124 comes in either by OR,
    // forcing lanes where w124 is 1 to 1, or by AND-NOT, forcing them to 0. Both w26 and w124 are
    // read here at their incoming values; their own folds come later.
    state.w109 = (state.w152 ^ state.w42);
    state.w80 = (state.w42 & (state.w80 ^ 0xFFFFFFFF));
    state.w141 = (state.w42 & state.w141);
    state.w141 = (state.w151 ^ state.w141);
    state.w141 = (state.w26 & (state.w141 ^ 0xFFFFFFFF));
    state.w151 = (state.w42 & (state.w34 ^ 0xFFFFFFFF));
    state.w151 = (state.w13 ^ state.w151);
    state.w151 = (state.w26 & state.w151);
    state.w13 = (state.w42 & state.w50);
    state.w13 = (state.w59 ^ state.w13);
    state.w144 = (state.w42 & state.w144);
    state.w144 = (state.w26 & state.w144);
    state.w144 = (state.w80 ^ state.w144);
    state.w144 = (state.w124 | state.w144);
    state.w78 = (state.w42 & state.w78);
    state.w78 = (state.w138 ^ state.w78);
    state.w27 = (state.w42 & state.w27);
    state.w27 = (state.w26 & (state.w27 ^ 0xFFFFFFFF));
    state.w165 = (state.w42 & (state.w165 ^ 0xFFFFFFFF));
    state.w165 = (state.w152 ^ state.w165);
    state.w165 = (state.w26 & (state.w165 ^ 0xFFFFFFFF));
    state.w165 = (state.w78 ^ state.w165);
    state.w165 = (state.w124 | state.w165);
    state.w52 = (state.w42 & (state.w52 ^ 0xFFFFFFFF));
    state.w52 = (state.w137 ^ state.w52);
    state.w141 = (state.w52 ^ state.w141);
    state.w165 = (state.w141 ^ state.w165);
    // w7 receives the XOR of the w141 and w165 chains built from w42, w26 and w124. The next
    // statements derive every two-input form of w7 and w37: w165 = w7 & ~w37, w141 = w37 | w7, w52
    // = w141 & ~w37 (which equals w7 & ~w37 again), w137 = w7 & w37 and w78 = w37 & ~w7. With w7 =
    // 0b1100 and w37 = 0b1010 these are 0b0100, 0b1110, 0b0100, 0b1000 and 0b0010.
    state.w7 = (state.w165 ^ state.w7);
    state.w81 = (state.w7 & (state.w81 ^ 0xFFFFFFFF));
    state.w165 = (state.w7 & (state.w37 ^ 0xFFFFFFFF));
    state.w141 = (state.w37 | state.w7);
    state.w52 = (state.w141 & (state.w37 ^ 0xFFFFFFFF));
    state.w137 = (state.w7 & state.w37);
    state.w78 = (state.w37 & (state.w7 ^ 0xFFFFFFFF));
    state.w79 = (state.w42 & state.w79);
    state.w79 = (state.w106 ^ state.w79);
    state.w151 = (state.w79 ^ state.w151);
    state.w151 = (state.w124 | state.w151);
    state.w110 = (state.w42 & (state.w110 ^ 0xFFFFFFFF));
    state.w110 = (state.w116 ^ state.w110);
    state.w110 = (state.w26 & state.w110);
    state.w110 = (state.w13 ^ state.w110);
    state.w151 = (state.w110 ^ state.w151);
    // w47 is folded here and then read in two ways: w85 becomes w47 & ~w85 right away, while the
    // w55 stage uses w47 to select between helper products by AND and AND-NOT.
    state.w47 = (state.w151 ^ state.w47);
    state.w85 = (state.w47 & (state.w85 ^ 0xFFFFFFFF));
    state.w166 = (state.w42 & state.w166);
    state.w166 = (state.w35 ^ state.w166);
    state.w166 = (state.w26 & state.w166);
    state.w166 = (state.w109 ^ state.w166);
    state.w142 = (state.w42 & (state.w142 ^ 0xFFFFFFFF));
    state.w142 = (state.w118 ^ state.w142);
    state.w73 = (state.w42 & (state.w73 ^ 0xFFFFFFFF));
    state.w73 = (state.w69 ^ state.w73);
    state.w73 = (state.w26 & (state.w73 ^ 0xFFFFFFFF));
    state.w73 = (state.w142 ^ state.w73);
    state.w73 = (state.w73 & (state.w124 ^ 0xFFFFFFFF));
    state.w73 = (state.w166 ^ state.w73);
    // After w161 is folded, w73 is reloaded with w161 | w134 and left alone until the w117 stage
    // XORs w147 into it. Every statement in between must leave w73 untouched, or that later result
    // changes. w134 is never assigned in this method, so every read sees its incoming value.
    state.w161 = (state.w73 ^ state.w161);
    state.w73 = (state.w161 | state.w134);
    // w3 keeps its incoming bits only where w42 is 0, then joins w138 and w27 in a chain that
    // folds into w21 through w144. w138 and w27 are incoming words here; the w38 stage reuses both
    // as scratch afterwards.
    state.w3 = (state.w3 & (state.w42 ^ 0xFFFFFFFF));
    state.w3 = (state.w138 ^ state.w3);
    state.w27 = (state.w3 ^ state.w27);
    state.w144 = (state.w27 ^ state.w144);
    state.w21 = (state.w144 ^ state.w21);
    // w19 is cleared wherever the masked w0 is set, passed through w117 and w131, and folded via
    // w128 into w38. Right after the fold, w128 is reused for (w38 & ~w66) ^ w43 and split by w54:
    // w19 takes its lanes where w54 is 0, and w128 is forced to 1 where w54 is 1.
    state.w19 = (state.w19 & (state.w0 ^ 0xFFFFFFFF));
    state.w19 = (state.w117 & (state.w19 ^ 0xFFFFFFFF));
    state.w19 = (state.w131 ^ state.w19);
    state.w128 = (state.w19 ^ state.w128);
    state.w38 = (state.w128 ^ state.w38);
    state.w128 = (state.w38 & (state.w66 ^ 0xFFFFFFFF));
    state.w128 = (state.w43 ^ state.w128);
    state.w19 = (state.w128 & (state.w54 ^ 0xFFFFFFFF));
    state.w128 = (state.w54 | state.w128);
    // The new w38 now gates a long series of incoming words, among them w164, w157, w30, w43,
    // w139, w126 and w91. Most terms are then masked by w54, w132, w56, w76 or w46 before they are
    // XORed together. The stage ends in folds into w112, w51, w9, w55, w129, w121, w61 and w29.
    // Many temporaries here are reloaded several times, so each read takes the closest preceding
    // assignment.
    state.w131 = (state.w157 ^ state.w38);
    state.w144 = (state.w131 & (state.w54 ^ 0xFFFFFFFF));
    state.w111 = (state.w131 ^ state.w111);
    state.w27 = (state.w125 ^ state.w38);
    state.w27 = (state.w27 & (state.w54 ^ 0xFFFFFFFF));
    state.w3 = (state.w38 & state.w164);
    state.w3 = (state.w43 ^ state.w3);
    // w88 is forced to 1 wherever w38 is set and mixed with w17, and that value feeds w150 before
    // w88 is reloaded as (w38 & w164) ^ w139. In the same way, w17 is read into w88 before it is
    // reloaded from w68 and w38, and that reloaded w17 waits until the w29 fold.
    state.w88 = (state.w88 | state.w38);
    state.w88 = (state.w17 ^ state.w88);
    state.w143 = (state.w38 | state.w143);
    state.w143 = (state.w104 ^ state.w143);
    state.w143 = (state.w132 | state.w143);
    state.w104 = (state.w57 ^ state.w38);
    state.w100 = (state.w104 ^ state.w100);
    state.w104 = (state.w38 & (state.w164 ^ 0xFFFFFFFF));
    state.w104 = (state.w157 ^ state.w104);
    state.w90 = (state.w90 | state.w38);
    state.w90 = (state.w96 ^ state.w90);
    state.w17 = (state.w68 | state.w38);
    state.w17 = (state.w132 | state.w17);
    // w138 keeps w38 & w43 for two separate uses further down: once cleared where w54 is set to
    // start w166, and once XORed into the w57 chain. No statement between those uses writes w138.
    state.w138 = (state.w38 & state.w43);
    state.w166 = (state.w138 & (state.w54 ^ 0xFFFFFFFF));
    state.w142 = (state.w38 & state.w30);
    state.w142 = (state.w30 ^ state.w142);
    state.w144 = (state.w142 ^ state.w144);
    state.w142 = (state.w38 & (state.w91 ^ 0xFFFFFFFF));
    state.w142 = (state.w43 ^ state.w142);
    state.w19 = (state.w142 ^ state.w19);
    state.w19 = (state.w76 | state.w19);
    state.w146 = (state.w38 & state.w146);
    state.w146 = (state.w126 ^ state.w146);
    state.w142 = (state.w133 & (state.w38 ^ 0xFFFFFFFF));
    state.w142 = (state.w92 ^ state.w142);
    state.w142 = (state.w142 & (state.w132 ^ 0xFFFFFFFF));
    state.w142 = (state.w113 ^ state.w142);
    state.w142 = (state.w56 & (state.w142 ^ 0xFFFFFFFF));
    state.w142 = (state.w100 ^ state.w142);
    state.w112 = (state.w142 ^ state.w112);
    state.w142 = (state.w38 & state.w30);
    state.w142 = (state.w142 & (state.w54 ^ 0xFFFFFFFF));
    state.w100 = (state.w38 & (state.w30 ^ 0xFFFFFFFF));
    state.w100 = (state.w43 ^ state.w100);
    state.w100 = (state.w100 & (state.w54 ^ 0xFFFFFFFF));
    state.w100 = (state.w104 ^ state.w100);
    state.w100 = (state.w100 & (state.w76 ^ 0xFFFFFFFF));
    state.w100 = (state.w3 ^ state.w100);
    // The OR with w46 forces these lanes to 1 wherever w46 is set. The w27, w91 and w57 results
    // below get the same treatment from w46, by OR or by AND-NOT, before the w19, w100 and w148
    // chains fold into w9.
    state.w100 = (state.w46 | state.w100);
    state.w3 = (state.w38 & state.w126);
    state.w17 = (state.w3 ^ state.w17);
    state.w17 = (state.w56 & state.w17);
    state.w3 = (state.w38 & (state.w164 ^ 0xFFFFFFFF));
    state.w3 = (state.w139 ^ state.w3);
    state.w104 = (state.w54 | state.w3);
    state.w142 = (state.w3 ^ state.w142);
    state.w150 = (state.w150 | state.w38);
    state.w150 = (state.w87 ^ state.w150);
    state.w150 = (state.w150 & (state.w132 ^ 0xFFFFFFFF));
    state.w150 = (state.w88 ^ state.w150);
    state.w88 = (state.w38 & state.w164);
    state.w88 = (state.w139 ^ state.w88);
    state.w27 = (state.w88 ^ state.w27);
    state.w27 = (state.w76 | state.w27);
    state.w27 = (state.w144 ^ state.w27);
    state.w27 = (state.w27 | state.w46);
    state.w144 = (state.w38 & state.w157);
    state.w144 = (state.w139 ^ state.w144);
    state.w65 = (state.w38 & state.w65);
    state.w65 = (state.w70 ^ state.w65);
    state.w143 = (state.w65 ^ state.w143);
    state.w65 = (state.w38 & (state.w139 ^ 0xFFFFFFFF));
    state.w65 = (state.w157 ^ state.w65);
    state.w148 = (state.w65 ^ state.w148);
    state.w166 = (state.w65 ^ state.w166);
    state.w166 = (state.w166 & (state.w76 ^ 0xFFFFFFFF));
    state.w57 = (state.w57 | state.w38);
    state.w57 = (state.w70 ^ state.w57);
    state.w57 = (state.w132 | state.w57);
    state.w57 = (state.w90 ^ state.w57);
    state.w57 = (state.w56 & state.w57);
    state.w57 = (state.w143 ^ state.w57);
    state.w51 = (state.w57 ^ state.w51);
    state.w57 = (state.w38 & state.w30);
    state.w57 = (state.w91 ^ state.w57);
    state.w91 = (state.w54 & (state.w57 ^ 0xFFFFFFFF));
    state.w91 = (state.w65 ^ state.w91);
    state.w91 = (state.w91 & (state.w76 ^ 0xFFFFFFFF));
    state.w91 = (state.w142 ^ state.w91);
    state.w91 = (state.w46 | state.w91);
    state.w57 = (state.w54 | state.w57);
    state.w57 = (state.w138 ^ state.w57);
    state.w57 = (state.w76 | state.w57);
    state.w57 = (state.w148 ^ state.w57);
    state.w57 = (state.w57 & (state.w46 ^ 0xFFFFFFFF));
    state.w148 = (state.w38 & (state.w66 ^ 0xFFFFFFFF));
    state.w148 = (state.w54 | state.w148);
    state.w148 = (state.w144 ^ state.w148);
    state.w19 = (state.w148 ^ state.w19);
    state.w100 = (state.w19 ^ state.w100);
    // w9 receives the XOR of the w148, w19 and w100 chains. The basic combinations of w9 and w134
    // computed next are parked for the w115 stage: w100 keeps w9 ^ w134, w148 and w138 both keep
    // w134 & ~w9, and w144, w142 and w19 keep their values. None of them is written again before
    // that stage reads them. For w9 = 0x0000FFFF and w134 = 0x00FF00FF: w100 = 0x00FFFF00, w148 =
    // 0x00FF0000, and w142 = (w134 & w9) ^ w9 = 0x0000FF00, which is w9 & ~w134.
    state.w9 = (state.w100 ^ state.w9);
    state.w100 = (state.w9 ^ state.w134);
    state.w19 = (state.w100 & (state.w63 ^ 0xFFFFFFFF));
    state.w148 = (state.w134 & (state.w9 ^ 0xFFFFFFFF));
    state.w144 = (state.w148 & state.w63);
    state.w138 = (state.w134 & (state.w9 ^ 0xFFFFFFFF));
    state.w142 = (state.w134 & state.w9);
    state.w142 = (state.w9 ^ state.w142);
    state.w19 = (state.w142 ^ state.w19);
    state.w19 = (state.w89 & (state.w19 ^ 0xFFFFFFFF));
    state.w133 = (state.w38 & (state.w133 ^ 0xFFFFFFFF));
    state.w133 = (state.w126 ^ state.w133);
    state.w133 = (state.w132 | state.w133);
    state.w133 = (state.w146 ^ state.w133);
    state.w133 = (state.w56 & (state.w133 ^ 0xFFFFFFFF));
    state.w133 = (state.w150 ^ state.w133);
    // w55 now selects among the helper products built from w31: terms such as w140 & w55, w55 |
    // w179 and w58 & ~w55 are computed, then gated by w47 and w89 and combined. The stage ends in
    // folds into w86, w10 and w124, and it leaves in w187 a result that the w22 and w14 stages
    // read later.
    state.w55 = (state.w133 ^ state.w55);
    state.w140 = (state.w140 & state.w55);
    state.w140 = (state.w153 ^ state.w140);
    state.w140 = (state.w47 & (state.w140 ^ 0xFFFFFFFF));
    state.w179 = (state.w55 | state.w179);
    state.w179 = (state.w153 ^ state.w179);
    state.w85 = (state.w179 ^ state.w85);
    state.w58 = (state.w58 & (state.w55 ^ 0xFFFFFFFF));
    state.w58 = (state.w147 ^ state.w58);
    state.w58 = (state.w47 & state.w58);
    state.w179 = (state.w180 & state.w55);
    state.w179 = (state.w160 ^ state.w179);
    state.w140 = (state.w179 ^ state.w140);
    state.w140 = (state.w89 & (state.w140 ^ 0xFFFFFFFF));
    state.w140 = (state.w85 ^ state.w140);
    state.w86 = (state.w140 ^ state.w86);
    state.w140 = (state.w55 & state.w147);
    state.w140 = (state.w63 ^ state.w140);
    state.w187 = (state.w55 & (state.w187 ^ 0xFFFFFFFF));
    state.w187 = (state.w8 ^ state.w187);
    state.w187 = (state.w47 & (state.w187 ^ 0xFFFFFFFF));
    state.w184 = (state.w184 & state.w55);
    state.w184 = (state.w182 ^ state.w184);
    state.w184 = (state.w47 & (state.w184 ^ 0xFFFFFFFF));
    state.w184 = (state.w140 ^ state.w184);
    state.w140 = (state.w183 & state.w55);
    state.w140 = (state.w185 ^ state.w140);
    state.w140 = (state.w47 & state.w140);
    state.w185 = (state.w55 | state.w63);
    state.w185 = (state.w95 ^ state.w185);
    state.w182 = (state.w55 & (state.w95 ^ 0xFFFFFFFF));
    state.w182 = (state.w155 ^ state.w182);
    state.w182 = (state.w47 & state.w182);
    state.w182 = (state.w185 ^ state.w182);
    state.w186 = (state.w186 & (state.w55 ^ 0xFFFFFFFF));
    state.w186 = (state.w147 ^ state.w186);
    state.w180 = (state.w55 & (state.w180 ^ 0xFFFFFFFF));
    state.w180 = (state.w63 ^ state.w180);
    state.w187 = (state.w180 ^ state.w187);
    state.w187 = (state.w89 & (state.w187 ^ 0xFFFFFFFF));
    state.w187 = (state.w182 ^ state.w187);
    // w56 is read here at its incoming value; it is first written in the w117 stage, so this term
    // would change if that write moved above it. From here on w187 is not reassigned; it is later
    // paired with w22 and then with w14.
    state.w187 = (state.w187 ^ state.w56);
    state.w178 = (state.w55 & (state.w178 ^ 0xFFFFFFFF));
    state.w178 = (state.w95 ^ state.w178);
    state.w58 = (state.w178 ^ state.w58);
    state.w18 = (state.w18 & state.w55);
    state.w18 = (state.w48 ^ state.w18);
    state.w140 = (state.w18 ^ state.w140);
    state.w140 = (state.w89 & (state.w140 ^ 0xFFFFFFFF));
    state.w140 = (state.w184 ^ state.w140);
    state.w10 = (state.w140 ^ state.w10);
    state.w183 = (state.w183 & state.w55);
    state.w183 = (state.w181 ^ state.w183);
    state.w183 = (state.w47 & (state.w183 ^ 0xFFFFFFFF));
    state.w183 = (state.w186 ^ state.w183);
    state.w183 = (state.w89 & state.w183);
    state.w183 = (state.w58 ^ state.w183);
    // Folding into w124 here means the w42 stage above saw w124's incoming value, while the w74
    // gate after the second w42 fold and the final w26 stage see this updated one. Moving the fold
    // across either point would change those results.
    state.w124 = (state.w183 ^ state.w124);
    state.w96 = (state.w38 & (state.w96 ^ 0xFFFFFFFF));
    state.w96 = (state.w68 ^ state.w96);
    state.w96 = (state.w96 & (state.w132 ^ 0xFFFFFFFF));
    state.w68 = (state.w38 & (state.w30 ^ 0xFFFFFFFF));
    state.w68 = (state.w139 ^ state.w68);
    state.w68 = (state.w68 & state.w54);
    state.w68 = (state.w131 ^ state.w68);
    state.w131 = (state.w38 & (state.w164 ^ 0xFFFFFFFF));
    state.w131 = (state.w125 ^ state.w131);
    state.w104 = (state.w131 ^ state.w104);
    state.w166 = (state.w104 ^ state.w166);
    state.w57 = (state.w166 ^ state.w57);
    // w129 is folded here. The earlier mask on w0 used the incoming w129, while the w117 stage
    // gates several incoming words with this updated value.
    state.w129 = (state.w57 ^ state.w129);
    state.w125 = (state.w38 & state.w125);
    state.w125 = (state.w30 ^ state.w125);
    state.w125 = (state.w54 | state.w125);
    state.w125 = (state.w3 ^ state.w125);
    state.w125 = (state.w125 & (state.w76 ^ 0xFFFFFFFF));
    state.w125 = (state.w68 ^ state.w125);
    state.w91 = (state.w125 ^ state.w91);
    state.w121 = (state.w91 ^ state.w121);
    state.w91 = (state.w121 | state.w33);
    state.w125 = (state.w154 & (state.w121 ^ 0xFFFFFFFF));
    state.w66 = (state.w38 & (state.w66 ^ 0xFFFFFFFF));
    state.w66 = (state.w127 ^ state.w66);
    state.w128 = (state.w66 ^ state.w128);
    state.w128 = (state.w76 | state.w128);
    state.w128 = (state.w111 ^ state.w128);
    state.w27 = (state.w128 ^ state.w27);
    // w61 is folded, then combined with w7, w37 and their derived forms, and separately with w31
    // and w15, to give the products used by the w29 and w23 stages. Some reduce simply: w139 =
    // (w61 | w31) & ~w31 is w61 & ~w31, and w181 = w31 & ~(w61 & w31) is w31 & ~w61. With w61 =
    // 0b1100 and w31 = 0b1010: w131 = 0b1110, w139 = 0b0100, w186 = 0b1000, w181 = 0b0010 and w178
    // = 0b0110.
    state.w61 = (state.w27 ^ state.w61);
    state.w27 = (state.w61 & (state.w7 ^ 0xFFFFFFFF));
    state.w128 = (state.w61 & state.w7);
    state.w128 = (state.w37 ^ state.w128);
    state.w111 = (state.w61 & state.w137);
    state.w66 = (state.w61 & state.w7);
    state.w66 = (state.w141 ^ state.w66);
    state.w127 = (state.w31 & (state.w61 ^ 0xFFFFFFFF));
    state.w68 = (state.w61 & (state.w15 ^ 0xFFFFFFFF));
    state.w3 = (state.w61 & state.w78);
    state.w3 = (state.w137 ^ state.w3);
    state.w57 = (state.w61 & (state.w7 ^ 0xFFFFFFFF));
    state.w57 = (state.w137 ^ state.w57);
    state.w166 = (state.w61 & (state.w37 ^ 0xFFFFFFFF));
    state.w166 = (state.w141 ^ state.w166);
    state.w104 = (state.w52 ^ state.w61);
    state.w131 = (state.w61 | state.w31);
    state.w139 = (state.w131 & (state.w31 ^ 0xFFFFFFFF));
    state.w183 = (state.w15 | state.w131);
    state.w58 = (state.w131 & (state.w15 ^ 0xFFFFFFFF));
    state.w186 = (state.w61 & state.w31);
    state.w181 = (state.w31 & (state.w186 ^ 0xFFFFFFFF));
    state.w140 = (state.w181 & (state.w15 ^ 0xFFFFFFFF));
    state.w184 = (state.w15 | state.w181);
    state.w18 = (state.w141 ^ state.w61);
    state.w48 = (state.w61 & state.w7);
    state.w178 = (state.w61 ^ state.w31);
    state.w95 = (state.w61 & (state.w137 ^ 0xFFFFFFFF));
    state.w95 = (state.w7 ^ state.w95);
    state.w52 = (state.w61 & (state.w52 ^ 0xFFFFFFFF));
    state.w52 = (state.w37 ^ state.w52);
    state.w182 = (state.w61 & state.w78);
    state.w182 = (state.w7 ^ state.w182);
    state.w180 = (state.w61 & (state.w31 ^ 0xFFFFFFFF));
    state.w180 = (state.w180 & (state.w15 ^ 0xFFFFFFFF));
    state.w147 = (state.w61 & state.w165);
    state.w147 = (state.w137 ^ state.w147);
    state.w185 = (state.w61 & state.w7);
    state.w185 = (state.w137 ^ state.w185);
    // w137 is reused here only after every read of its w7 & w37 value above. It now carries (w38 &
    // ~w30) ^ w113, which is folded into w29 together with w96 and w17.
    state.w137 = (state.w38 & (state.w30 ^ 0xFFFFFFFF));
    state.w137 = (state.w113 ^ state.w137);
    state.w96 = (state.w137 ^ state.w96);
    state.w17 = (state.w96 ^ state.w17);
    state.w29 = (state.w17 ^ state.w29);
    // Most w61-stage products are now combined with w29, either as x & ~w29, x | w29 or w29 & ~x.
    // Many results are then cleared where w53 is set, and some chains also pass through w45 & ~x,
    // which keeps w45 only where x is 0. The outcomes fold into w2, w159, w4 and w22.
    state.w17 = (state.w29 & (state.w7 ^ 0xFFFFFFFF));
    state.w17 = (state.w128 ^ state.w17);
    state.w182 = (state.w182 & (state.w29 ^ 0xFFFFFFFF));
    state.w182 = (state.w18 ^ state.w182);
    state.w18 = (state.w111 & (state.w29 ^ 0xFFFFFFFF));
    state.w18 = (state.w37 ^ state.w18);
    state.w18 = (state.w18 & (state.w53 ^ 0xFFFFFFFF));
    state.w147 = (state.w147 & (state.w29 ^ 0xFFFFFFFF));
    state.w147 = (state.w48 ^ state.w147);
    state.w141 = (state.w141 | state.w29);
    state.w141 = (state.w66 ^ state.w141);
    state.w141 = (state.w141 & (state.w53 ^ 0xFFFFFFFF));
    state.w66 = (state.w185 & (state.w29 ^ 0xFFFFFFFF));
    state.w66 = (state.w78 ^ state.w66);
    state.w66 = (state.w66 & (state.w53 ^ 0xFFFFFFFF));
    state.w78 = (state.w165 & (state.w29 ^ 0xFFFFFFFF));
    state.w78 = (state.w185 ^ state.w78);
    state.w78 = (state.w78 & (state.w53 ^ 0xFFFFFFFF));
    state.w78 = (state.w147 ^ state.w78);
    state.w78 = (state.w45 & (state.w78 ^ 0xFFFFFFFF));
    state.w147 = (state.w29 & (state.w7 ^ 0xFFFFFFFF));
    state.w147 = (state.w165 ^ state.w147);
    state.w165 = (state.w3 & (state.w29 ^ 0xFFFFFFFF));
    state.w165 = (state.w52 ^ state.w165);
    state.w66 = (state.w165 ^ state.w66);
    state.w66 = (state.w45 & (state.w66 ^ 0xFFFFFFFF));
    state.w165 = (state.w21 & (state.w29 ^ 0xFFFFFFFF));
    state.w52 = (state.w29 | state.w104);
    state.w52 = (state.w52 & (state.w53 ^ 0xFFFFFFFF));
    state.w166 = (state.w166 | state.w29);
    state.w166 = (state.w57 ^ state.w166);
    state.w166 = (state.w53 | state.w166);
    state.w166 = (state.w17 ^ state.w166);
    state.w78 = (state.w166 ^ state.w78);
    state.w2 = (state.w78 ^ state.w2);
    state.w78 = (state.w29 & state.w27);
    state.w78 = (state.w78 & (state.w53 ^ 0xFFFFFFFF));
    state.w78 = (state.w147 ^ state.w78);
    state.w78 = (state.w45 & (state.w78 ^ 0xFFFFFFFF));
    state.w147 = (state.w95 & (state.w29 ^ 0xFFFFFFFF));
    state.w147 = (state.w128 ^ state.w147);
    state.w52 = (state.w147 ^ state.w52);
    state.w66 = (state.w52 ^ state.w66);
    state.w159 = (state.w66 ^ state.w159);
    state.w111 = (state.w29 & (state.w111 ^ 0xFFFFFFFF));
    state.w111 = (state.w95 ^ state.w111);
    state.w18 = (state.w111 ^ state.w18);
    state.w104 = (state.w29 & (state.w104 ^ 0xFFFFFFFF));
    state.w104 = (state.w128 ^ state.w104);
    state.w141 = (state.w104 ^ state.w141);
    state.w141 = (state.w45 & (state.w141 ^ 0xFFFFFFFF));
    state.w141 = (state.w18 ^ state.w141);
    state.w4 = (state.w141 ^ state.w4);
    state.w27 = (state.w29 & state.w27);
    state.w27 = (state.w3 ^ state.w27);
    state.w27 = (state.w53 | state.w27);
    state.w27 = (state.w182 ^ state.w27);
    state.w78 = (state.w27 ^ state.w78);
    state.w22 = (state.w78 ^ state.w22);
    // The w187 and w22 pair is expanded into its basic forms for the w14 stage: w78 = OR, w27 =
    // XOR, w182 = w187 & ~w22 and w141 = w22 & ~w187. Both w18 = w22 & ~w141 and w104 reduce to
    // w22 & w187, and w3 = w182 | w22 equals the OR again.
    state.w78 = (state.w187 | state.w22);
    state.w27 = (state.w187 ^ state.w22);
    state.w182 = (state.w187 & (state.w22 ^ 0xFFFFFFFF));
    state.w3 = (state.w182 | state.w22);
    state.w141 = (state.w22 & (state.w187 ^ 0xFFFFFFFF));
    state.w18 = (state.w22 & (state.w141 ^ 0xFFFFFFFF));
    state.w104 = (state.w22 & state.w187);
    // w71, built from the masked w0, and the incoming w117 gate lead to the fold into w44. w117 is
    // read here, as in the w19 chain above, at its incoming value; its own fold comes later, after
    // which the w117 stage reads the new value.
    state.w71 = (state.w0 ^ state.w71);
    state.w114 = (state.w71 ^ state.w114);
    state.w114 = (state.w117 & (state.w114 ^ 0xFFFFFFFF));
    state.w114 = (state.w94 ^ state.w114);
    state.w102 = (state.w114 ^ state.w102);
    state.w44 = (state.w102 ^ state.w44);
    // w44 and w132 now give AND, OR, XOR and AND-NOT forms. Each is optionally cleared where w122
    // is set (x & ~w122) or filled by w122 | x, then gated by w56, by w108 and, in this stage
    // always by OR, by w36, which forces lanes to 1. w114 and w102 receive the same value, and
    // each is then taken down its own path. The stage folds into w23.
    state.w102 = (state.w44 & (state.w132 ^ 0xFFFFFFFF));
    state.w114 = (state.w102 & (state.w122 ^ 0xFFFFFFFF));
    state.w102 = (state.w102 & (state.w122 ^ 0xFFFFFFFF));
    state.w94 = (state.w132 | state.w44);
    state.w71 = (state.w122 | state.w94);
    state.w71 = (state.w94 ^ state.w71);
    state.w82 = (state.w71 ^ state.w82);
    state.w82 = (state.w36 | state.w82);
    state.w71 = (state.w94 & (state.w132 ^ 0xFFFFFFFF));
    state.w71 = (state.w122 | state.w71);
    state.w102 = (state.w94 ^ state.w102);
    state.w102 = (state.w56 & (state.w102 ^ 0xFFFFFFFF));
    state.w102 = (state.w132 ^ state.w102);
    state.w162 = (state.w102 ^ state.w162);
    state.w162 = (state.w108 | state.w162);
    state.w102 = (state.w132 & (state.w44 ^ 0xFFFFFFFF));
    state.w99 = (state.w102 ^ state.w99);
    state.w99 = (state.w56 & state.w99);
    state.w82 = (state.w99 ^ state.w82);
    state.w82 = (state.w82 & (state.w108 ^ 0xFFFFFFFF));
    state.w99 = (state.w102 & (state.w122 ^ 0xFFFFFFFF));
    state.w99 = (state.w99 & (state.w56 ^ 0xFFFFFFFF));
    state.w99 = (state.w36 | state.w99);
    state.w102 = (state.w102 & (state.w122 ^ 0xFFFFFFFF));
    state.w102 = (state.w94 ^ state.w102);
    state.w101 = (state.w102 ^ state.w101);
    state.w101 = (state.w36 | state.w101);
    // Several words set in this stage are parked: w102, w114, w71, w95, w99, w163, w111 and w0.
    // None is written again until the w117 or w115 stage reads it many statements later, so
    // reusing any of them as scratch in between would change those stages.
    state.w102 = (state.w44 ^ state.w132);
    state.w0 = (state.w122 | state.w102);
    state.w0 = (state.w94 ^ state.w0);
    state.w128 = (state.w56 & (state.w0 ^ 0xFFFFFFFF));
    state.w114 = (state.w102 ^ state.w114);
    state.w114 = (state.w56 | state.w114);
    state.w111 = (state.w44 & state.w132);
    state.w72 = (state.w111 ^ state.w72);
    state.w72 = (state.w36 | state.w72);
    state.w95 = (state.w111 & (state.w122 ^ 0xFFFFFFFF));
    state.w95 = (state.w94 ^ state.w95);
    state.w95 = (state.w36 | state.w95);
    state.w66 = (state.w122 | state.w111);
    state.w66 = (state.w111 ^ state.w66);
    state.w163 = (state.w66 ^ state.w163);
    state.w163 = (state.w36 | state.w163);
    state.w66 = (state.w111 & state.w56);
    state.w52 = (state.w122 | state.w111);
    state.w52 = (state.w102 ^ state.w52);
    state.w66 = (state.w52 ^ state.w66);
    state.w99 = (state.w66 ^ state.w99);
    state.w66 = (state.w132 & (state.w111 ^ 0xFFFFFFFF));
    state.w52 = (state.w122 | state.w66);
    state.w52 = (state.w56 & (state.w52 ^ 0xFFFFFFFF));
    state.w147 = (state.w122 | state.w66);
    state.w147 = (state.w94 ^ state.w147);
    state.w52 = (state.w147 ^ state.w52);
    state.w95 = (state.w52 ^ state.w95);
    state.w95 = (state.w95 & (state.w108 ^ 0xFFFFFFFF));
    state.w71 = (state.w66 ^ state.w71);
    state.w156 = (state.w71 ^ state.w156);
    state.w72 = (state.w156 ^ state.w72);
    state.w162 = (state.w72 ^ state.w162);
    state.w23 = (state.w162 ^ state.w23);
    // w23 now joins the w61-stage products. w162 starts as w139 ^ w23, with w139 holding w61 &
    // ~w31, and most terms are cleared or forced by w15, then gated by w7 and w39. The chains fold
    // into w32, w50 and w54.
    state.w162 = (state.w139 ^ state.w23);
    state.w72 = (state.w15 | state.w162);
    state.w156 = (state.w162 & state.w15);
    state.w156 = (state.w162 ^ state.w156);
    state.w156 = (state.w7 & (state.w156 ^ 0xFFFFFFFF));
    state.w162 = (state.w23 & (state.w186 ^ 0xFFFFFFFF));
    state.w162 = (state.w131 ^ state.w162);
    state.w68 = (state.w162 ^ state.w68);
    state.w68 = (state.w7 & (state.w68 ^ 0xFFFFFFFF));
    state.w66 = (state.w23 & state.w178);
    state.w66 = (state.w131 ^ state.w66);
    state.w66 = (state.w15 | state.w66);
    state.w52 = (state.w23 & (state.w131 ^ 0xFFFFFFFF));
    state.w52 = (state.w127 ^ state.w52);
    state.w72 = (state.w52 ^ state.w72);
    state.w72 = (state.w7 & (state.w72 ^ 0xFFFFFFFF));
    state.w52 = (state.w23 & state.w61);
    state.w66 = (state.w52 ^ state.w66);
    state.w72 = (state.w66 ^ state.w72);
    state.w72 = (state.w39 & state.w72);
    state.w66 = (state.w23 & (state.w186 ^ 0xFFFFFFFF));
    state.w66 = (state.w127 ^ state.w66);
    state.w180 = (state.w66 ^ state.w180);
    state.w68 = (state.w180 ^ state.w68);
    state.w68 = (state.w39 & state.w68);
    state.w180 = (state.w23 & state.w61);
    state.w180 = (state.w31 ^ state.w180);
    state.w140 = (state.w180 ^ state.w140);
    state.w140 = (state.w7 & state.w140);
    state.w180 = (state.w23 & (state.w131 ^ 0xFFFFFFFF));
    state.w180 = (state.w139 ^ state.w180);
    state.w140 = (state.w180 ^ state.w140);
    state.w140 = (state.w39 & (state.w140 ^ 0xFFFFFFFF));
    state.w178 = (state.w23 & (state.w178 ^ 0xFFFFFFFF));
    state.w178 = (state.w186 ^ state.w178);
    state.w58 = (state.w178 ^ state.w58);
    state.w178 = (state.w23 & state.w131);
    state.w178 = (state.w181 ^ state.w178);
    state.w184 = (state.w178 ^ state.w184);
    state.w184 = (state.w7 & state.w184);
    state.w83 = (state.w178 ^ state.w83);
    state.w81 = (state.w83 ^ state.w81);
    state.w140 = (state.w81 ^ state.w140);
    state.w140 = (state.w140 ^ state.w122);
    state.w81 = (state.w23 & state.w61);
    state.w81 = (state.w61 ^ state.w81);
    state.w81 = (state.w81 & state.w15);
    state.w81 = (state.w7 & (state.w81 ^ 0xFFFFFFFF));
    state.w81 = (state.w58 ^ state.w81);
    state.w58 = (state.w23 & (state.w131 ^ 0xFFFFFFFF));
    state.w58 = (state.w131 ^ state.w58);
    state.w183 = (state.w58 ^ state.w183);
    state.w183 = (state.w7 & state.w183);
    state.w183 = (state.w39 & (state.w183 ^ 0xFFFFFFFF));
    state.w183 = (state.w81 ^ state.w183);
    state.w32 = (state.w183 ^ state.w32);
    // After the w32 fold, w183, w81 and w58 each receive w32 & ~w159, w131 = (w159 | w32) ^ w32
    // reduces to w159 & ~w32, and w83 holds the OR. With w159 = 0x0F0F0F0F and w32 = 0x00FF00FF,
    // the OR is 0x0FFF0FFF and w131 is 0x0F000F00, the same as w159 & ~w32. The w76 and w24 stages
    // read these again.
    state.w183 = (state.w32 & (state.w159 ^ 0xFFFFFFFF));
    state.w81 = (state.w32 & (state.w159 ^ 0xFFFFFFFF));
    state.w58 = (state.w32 & (state.w159 ^ 0xFFFFFFFF));
    state.w131 = (state.w159 | state.w32);
    state.w131 = (state.w32 ^ state.w131);
    state.w83 = (state.w159 | state.w32);
    state.w178 = (state.w23 & (state.w61 ^ 0xFFFFFFFF));
    state.w178 = (state.w139 ^ state.w178);
    state.w139 = (state.w178 ^ state.w15);
    state.w184 = (state.w139 ^ state.w184);
    state.w68 = (state.w184 ^ state.w68);
    state.w50 = (state.w68 ^ state.w50);
    // The w50 fold is paired with w4 in the same way: w68 = OR, w184 = AND, w139 = XOR, w181 = w4
    // & ~w50 and w180 = w50 & ~w4. w186 = w4 & ~w181 equals w4 & w50, and w66 = w4 | w180 equals
    // the OR. The second w42 fold and the final w26 stage read several of these.
    state.w68 = (state.w4 | state.w50);
    state.w184 = (state.w50 & state.w4);
    state.w139 = (state.w50 ^ state.w4);
    state.w181 = (state.w4 & (state.w50 ^ 0xFFFFFFFF));
    state.w186 = (state.w4 & (state.w181 ^ 0xFFFFFFFF));
    state.w180 = (state.w50 & (state.w4 ^ 0xFFFFFFFF));
    state.w66 = (state.w4 | state.w180);
    // w178, then w156 and w72, combine into the fold on w54. w162 and w156 still hold the values
    // built early in the w23 stage, since neither is written in between.
    state.w178 = (state.w15 | state.w178);
    state.w178 = (state.w162 ^ state.w178);
    state.w156 = (state.w178 ^ state.w156);
    state.w72 = (state.w156 ^ state.w72);
    state.w54 = (state.w72 ^ state.w54);
    state.w71 = (state.w56 | state.w71);
    state.w71 = (state.w0 ^ state.w71);
    state.w71 = (state.w71 & (state.w36 ^ 0xFFFFFFFF));
    state.w111 = (state.w56 | state.w111);
    state.w163 = (state.w111 ^ state.w163);
    state.w163 = (state.w108 | state.w163);
    state.w163 = (state.w99 ^ state.w163);
    // w117 is folded from the parked w163, w111 and w99 values, then combined with w134 in its
    // basic forms: w163 = w117 & ~w134, w158 = w134 & ~w117, w130 = w134 | w117, w57 = w134 & w117
    // and w176 = w134 ^ w117. With w117 = 0b1100 and w134 = 0b1010 these are 0b0100, 0b0010,
    // 0b1110, 0b1000 and 0b0110. Most are then cleared where w11 is set and passed through w161
    // and w41.
    state.w117 = (state.w163 ^ state.w117);
    state.w163 = (state.w117 & (state.w134 ^ 0xFFFFFFFF));
    state.w99 = (state.w163 & (state.w11 ^ 0xFFFFFFFF));
    state.w99 = (state.w117 ^ state.w99);
    state.w111 = (state.w161 | state.w99);
    state.w111 = (state.w117 ^ state.w111);
    state.w111 = (state.w41 | state.w111);
    state.w56 = (state.w163 & (state.w161 ^ 0xFFFFFFFF));
    state.w0 = (state.w163 & (state.w161 ^ 0xFFFFFFFF));
    // Here, and for w130, w168, w6, w74, w172, w93, w119, w173, w174, w171, w175 and w64 below,
    // the word's incoming value is gated by the new w117, usually also by w129, before the word is
    // reused as scratch. Each such read must come before that word's first reassignment in this
    // method.
    state.w158 = (state.w117 & (state.w158 ^ 0xFFFFFFFF));
    state.w158 = (state.w1 ^ state.w158);
    state.w1 = (state.w129 & state.w158);
    state.w72 = (state.w117 | state.w67);
    state.w72 = (state.w72 & (state.w129 ^ 0xFFFFFFFF));
    state.w72 = (state.w158 ^ state.w72);
    state.w158 = (state.w134 & (state.w117 ^ 0xFFFFFFFF));
    state.w156 = (state.w158 & (state.w11 ^ 0xFFFFFFFF));
    state.w178 = (state.w156 & (state.w161 ^ 0xFFFFFFFF));
    state.w156 = (state.w161 | state.w156);
    state.w130 = (state.w117 | state.w130);
    state.w130 = (state.w64 ^ state.w130);
    state.w1 = (state.w130 ^ state.w1);
    state.w130 = (state.w134 | state.w117);
    state.w162 = (state.w11 | state.w130);
    state.w127 = (state.w161 | state.w130);
    state.w127 = (state.w130 ^ state.w127);
    state.w52 = (state.w130 & (state.w11 ^ 0xFFFFFFFF));
    state.w52 = (state.w134 ^ state.w52);
    state.w0 = (state.w52 ^ state.w0);
    state.w0 = (state.w41 | state.w0);
    state.w52 = (state.w130 & (state.w11 ^ 0xFFFFFFFF));
    state.w147 = (state.w130 & (state.w11 ^ 0xFFFFFFFF));
    state.w94 = (state.w130 & (state.w117 ^ 0xFFFFFFFF));
    state.w166 = (state.w11 | state.w94);
    state.w166 = (state.w163 ^ state.w166);
    state.w17 = (state.w130 & (state.w11 ^ 0xFFFFFFFF));
    state.w17 = (state.w161 | state.w17);
    state.w168 = (state.w117 & state.w168);
    state.w168 = (state.w129 & (state.w168 ^ 0xFFFFFFFF));
    state.w57 = (state.w134 & state.w117);
    state.w185 = (state.w57 & (state.w11 ^ 0xFFFFFFFF));
    state.w185 = (state.w117 ^ state.w185);
    state.w48 = (state.w161 | state.w185);
    state.w185 = (state.w185 & state.w161);
    state.w185 = (state.w117 ^ state.w185);
    state.w185 = (state.w41 | state.w185);
    state.w96 = (state.w117 & (state.w57 ^ 0xFFFFFFFF));
    state.w137 = (state.w11 | state.w96);
    state.w137 = (state.w130 ^ state.w137);
    state.w156 = (state.w137 ^ state.w156);
    state.w111 = (state.w156 ^ state.w111);
    state.w147 = (state.w96 ^ state.w147);
    state.w73 = (state.w147 ^ state.w73);
    state.w73 = (state.w73 & (state.w41 ^ 0xFFFFFFFF));
    state.w73 = (state.w127 ^ state.w73);
    state.w73 = (state.w112 & (state.w73 ^ 0xFFFFFFFF));
    state.w178 = (state.w57 ^ state.w178);
    state.w127 = (state.w57 & (state.w11 ^ 0xFFFFFFFF));
    state.w127 = (state.w158 ^ state.w127);
    state.w158 = (state.w11 | state.w117);
    state.w158 = (state.w130 ^ state.w158);
    state.w158 = (state.w161 & (state.w158 ^ 0xFFFFFFFF));
    state.w158 = (state.w117 ^ state.w158);
    state.w158 = (state.w158 & (state.w41 ^ 0xFFFFFFFF));
    state.w6 = (state.w6 & (state.w117 ^ 0xFFFFFFFF));
    state.w74 = (state.w117 & state.w74);
    state.w74 = (state.w98 ^ state.w74);
    state.w74 = (state.w129 & state.w74);
    state.w74 = (state.w176 ^ state.w74);
    state.w74 = (state.w161 | state.w74);
    state.w74 = (state.w1 ^ state.w74);
    // w42 is folded a second time. w74 and w1 immediately read the new value together with w186
    // and w180 from the w50 pair, and both then wait unchanged until the last two statements
    // combine them.
    state.w42 = (state.w74 ^ state.w42);
    state.w74 = (state.w42 & (state.w186 ^ 0xFFFFFFFF));
    state.w74 = (state.w50 ^ state.w74);
    state.w74 = (state.w124 | state.w74);
    state.w1 = (state.w42 & (state.w180 ^ 0xFFFFFFFF));
    state.w176 = (state.w134 ^ state.w117);
    state.w98 = (state.w176 & (state.w11 ^ 0xFFFFFFFF));
    state.w98 = (state.w57 ^ state.w98);
    state.w48 = (state.w98 ^ state.w48);
    state.w185 = (state.w48 ^ state.w185);
    state.w162 = (state.w176 ^ state.w162);
    state.w17 = (state.w162 ^ state.w17);
    state.w0 = (state.w17 ^ state.w0);
    state.w73 = (state.w0 ^ state.w73);
    // w14 is folded and then gates the w187 and w22 forms built earlier, giving terms such as (w14
    // & w187) ^ w22 and (w14 & ~w27) ^ w141.
    state.w14 = (state.w73 ^ state.w14);
    state.w73 = (state.w14 & state.w187);
    state.w73 = (state.w187 ^ state.w73);
    state.w0 = (state.w78 ^ state.w14);
    state.w17 = (state.w14 & state.w187);
    state.w17 = (state.w22 ^ state.w17);
    state.w162 = (state.w14 & state.w141);
    state.w48 = (state.w14 & (state.w187 ^ 0xFFFFFFFF));
    state.w48 = (state.w187 ^ state.w48);
    state.w98 = (state.w14 & state.w22);
    state.w98 = (state.w141 ^ state.w98);
    state.w57 = (state.w14 & state.w182);
    state.w57 = (state.w3 ^ state.w57);
    state.w3 = (state.w14 & state.w3);
    state.w3 = (state.w104 ^ state.w3);
    state.w130 = (state.w14 & (state.w27 ^ 0xFFFFFFFF));
    state.w130 = (state.w141 ^ state.w130);
    state.w147 = (state.w14 & (state.w187 ^ 0xFFFFFFFF));
    state.w147 = (state.w22 ^ state.w147);
    state.w96 = (state.w14 & (state.w187 ^ 0xFFFFFFFF));
    state.w96 = (state.w182 ^ state.w96);
    state.w156 = (state.w14 & state.w27);
    state.w156 = (state.w27 ^ state.w156);
    state.w137 = (state.w14 & (state.w78 ^ 0xFFFFFFFF));
    state.w137 = (state.w104 ^ state.w137);
    state.w104 = (state.w14 & state.w187);
    state.w104 = (state.w182 ^ state.w104);
    // w182 is reused after its w14-stage read, again starting from w176 cleared where w11 is set.
    // These chains, gated by w41 and w112, fold into w105 and then w36.
    state.w182 = (state.w176 & (state.w11 ^ 0xFFFFFFFF));
    state.w182 = (state.w163 ^ state.w182);
    state.w56 = (state.w182 ^ state.w56);
    state.w56 = (state.w56 & (state.w41 ^ 0xFFFFFFFF));
    state.w56 = (state.w112 & (state.w56 ^ 0xFFFFFFFF));
    state.w182 = (state.w161 | state.w176);
    state.w182 = (state.w99 ^ state.w182);
    state.w182 = (state.w182 & (state.w41 ^ 0xFFFFFFFF));
    state.w182 = (state.w178 ^ state.w182);
    state.w182 = (state.w112 & state.w182);
    state.w182 = (state.w111 ^ state.w182);
    state.w105 = (state.w182 ^ state.w105);
    state.w52 = (state.w176 ^ state.w52);
    state.w52 = (state.w161 | state.w52);
    state.w52 = (state.w166 ^ state.w52);
    state.w158 = (state.w52 ^ state.w158);
    state.w56 = (state.w158 ^ state.w56);
    state.w36 = (state.w56 ^ state.w36);
    // w38 is folded a second time from the w129-gated w172, w97 and w72 chains; the long w38 stage
    // earlier read only its first-fold value.
    state.w172 = (state.w172 & (state.w117 ^ 0xFFFFFFFF));
    state.w93 = (state.w117 & state.w93);
    state.w93 = (state.w129 & state.w93);
    state.w119 = (state.w117 & (state.w119 ^ 0xFFFFFFFF));
    state.w119 = (state.w177 ^ state.w119);
    state.w119 = (state.w129 & state.w119);
    state.w119 = (state.w6 ^ state.w119);
    state.w119 = (state.w161 | state.w119);
    state.w173 = (state.w117 & state.w173);
    state.w173 = (state.w97 ^ state.w173);
    state.w173 = (state.w129 & state.w173);
    state.w173 = (state.w172 ^ state.w173);
    state.w173 = (state.w161 | state.w173);
    state.w173 = (state.w72 ^ state.w173);
    state.w38 = (state.w173 ^ state.w38);
    // w173 is reloaded with w161 | w117 and passed through w127, w41, w60 and w112 before it folds
    // into w76.
    state.w173 = (state.w161 | state.w117);
    state.w173 = (state.w127 ^ state.w173);
    state.w173 = (state.w41 | state.w173);
    state.w174 = (state.w117 & (state.w174 ^ 0xFFFFFFFF));
    state.w174 = (state.w60 ^ state.w174);
    state.w60 = (state.w11 | state.w117);
    state.w60 = (state.w161 | state.w60);
    state.w60 = (state.w94 ^ state.w60);
    state.w173 = (state.w60 ^ state.w173);
    state.w173 = (state.w112 & (state.w173 ^ 0xFFFFFFFF));
    state.w173 = (state.w185 ^ state.w173);
    state.w76 = (state.w173 ^ state.w76);
    // w76 is paired with w32 and w159. w173 = w32 | w76, and both w185 and the next w173 start
    // from w159 | w173. Also w60 = w76 ^ w32, w127 = w60 & ~w159 and w72 = w60 ^ w159, and w97
    // begins as w32 & ~w172 with w172 = w32 & ~w76, which is w32 & w76. Once w24 is folded, it
    // gates these values.
    state.w173 = (state.w32 | state.w76);
    state.w185 = (state.w159 | state.w173);
    state.w173 = (state.w159 | state.w173);
    state.w173 = (state.w76 ^ state.w173);
    state.w60 = (state.w76 ^ state.w32);
    state.w94 = (state.w159 | state.w60);
    state.w127 = (state.w60 & (state.w159 ^ 0xFFFFFFFF));
    state.w72 = (state.w60 ^ state.w159);
    state.w172 = (state.w32 & (state.w76 ^ 0xFFFFFFFF));
    state.w97 = (state.w32 & (state.w172 ^ 0xFFFFFFFF));
    state.w97 = (state.w159 | state.w97);
    state.w97 = (state.w172 ^ state.w97);
    state.w183 = (state.w172 ^ state.w183);
    state.w127 = (state.w172 ^ state.w127);
    state.w6 = (state.w76 & state.w32);
    state.w6 = (state.w6 ^ state.w159);
    state.w177 = (state.w76 & (state.w32 ^ 0xFFFFFFFF));
    state.w56 = (state.w32 | state.w177);
    state.w94 = (state.w56 ^ state.w94);
    state.w56 = (state.w56 & (state.w159 ^ 0xFFFFFFFF));
    state.w56 = (state.w76 ^ state.w56);
    state.w158 = (state.w159 | state.w177);
    state.w158 = (state.w60 ^ state.w158);
    state.w60 = (state.w177 & (state.w159 ^ 0xFFFFFFFF));
    state.w58 = (state.w177 ^ state.w58);
    // w171's incoming value is gated by w117 and w129 and combined with w174 and w119 to give the
    // fold into w24.
    state.w171 = (state.w117 & (state.w171 ^ 0xFFFFFFFF));
    state.w171 = (state.w154 ^ state.w171);
    state.w171 = (state.w129 & (state.w171 ^ 0xFFFFFFFF));
    state.w171 = (state.w174 ^ state.w171);
    state.w119 = (state.w171 ^ state.w119);
    state.w24 = (state.w119 ^ state.w24);
    // Each w32, w159 and w76 product is now gated by w24, combined with w86 by AND or AND-NOT, and
    // XORed with a partner term. The results land in w119, w131, w83, w172, w173, w6, w58 and w60.
    state.w173 = (state.w173 & (state.w24 ^ 0xFFFFFFFF));
    state.w173 = (state.w72 ^ state.w173);
    state.w119 = (state.w131 & state.w24);
    state.w119 = (state.w83 ^ state.w119);
    state.w119 = (state.w86 & (state.w119 ^ 0xFFFFFFFF));
    state.w56 = (state.w24 | state.w56);
    state.w81 = (state.w24 & (state.w81 ^ 0xFFFFFFFF));
    state.w81 = (state.w94 ^ state.w81);
    state.w131 = (state.w131 & state.w24);
    state.w131 = (state.w185 ^ state.w131);
    state.w119 = (state.w131 ^ state.w119);
    state.w131 = (state.w172 & (state.w24 ^ 0xFFFFFFFF));
    state.w131 = (state.w172 ^ state.w131);
    state.w131 = (state.w86 & (state.w131 ^ 0xFFFFFFFF));
    state.w131 = (state.w81 ^ state.w131);
    state.w158 = (state.w24 & (state.w158 ^ 0xFFFFFFFF));
    state.w158 = (state.w72 ^ state.w158);
    state.w83 = (state.w24 & (state.w83 ^ 0xFFFFFFFF));
    state.w83 = (state.w127 ^ state.w83);
    state.w83 = (state.w86 & (state.w83 ^ 0xFFFFFFFF));
    state.w83 = (state.w56 ^ state.w83);
    state.w172 = (state.w24 & (state.w172 ^ 0xFFFFFFFF));
    state.w172 = (state.w76 ^ state.w172);
    state.w172 = (state.w86 & (state.w172 ^ 0xFFFFFFFF));
    state.w172 = (state.w173 ^ state.w172);
    state.w97 = (state.w97 ^ state.w24);
    state.w173 = (state.w24 & (state.w6 ^ 0xFFFFFFFF));
    state.w173 = (state.w76 ^ state.w173);
    state.w173 = (state.w173 & state.w86);
    state.w173 = (state.w97 ^ state.w173);
    state.w6 = (state.w24 | state.w6);
    state.w6 = (state.w72 ^ state.w6);
    state.w6 = (state.w86 & (state.w6 ^ 0xFFFFFFFF));
    state.w72 = (state.w32 | state.w24);
    state.w58 = (state.w58 & state.w24);
    state.w58 = (state.w183 ^ state.w58);
    state.w58 = (state.w86 & (state.w58 ^ 0xFFFFFFFF));
    state.w58 = (state.w158 ^ state.w58);
    state.w158 = (state.w24 & (state.w32 ^ 0xFFFFFFFF));
    state.w60 = (state.w60 & state.w24);
    state.w60 = (state.w32 ^ state.w60);
    state.w6 = (state.w60 ^ state.w6);
    state.w60 = (state.w24 & (state.w32 ^ 0xFFFFFFFF));
    // w93 collects the w117- and w129-gated w175 and w168 chains, masked by ~w161, and then
    // absorbs w44. That read sees the w44 fold, because w44 is reloaded only a few statements
    // later in the w115 stage.
    state.w175 = (state.w117 & state.w175);
    state.w175 = (state.w136 ^ state.w175);
    state.w93 = (state.w175 ^ state.w93);
    state.w93 = (state.w93 & (state.w161 ^ 0xFFFFFFFF));
    state.w64 = (state.w117 & (state.w64 ^ 0xFFFFFFFF));
    state.w64 = (state.w167 ^ state.w64);
    state.w168 = (state.w64 ^ state.w168);
    state.w93 = (state.w168 ^ state.w93);
    state.w93 = (state.w93 ^ state.w44);
    // w122 is assigned here for the first time; its incoming value survives only where w44 is 0.
    // It joins the parked w102, w114, w71 and w95 to form the fold into w115.
    state.w122 = (state.w44 & (state.w122 ^ 0xFFFFFFFF));
    state.w122 = (state.w102 ^ state.w122);
    state.w114 = (state.w122 ^ state.w114);
    state.w71 = (state.w114 ^ state.w71);
    state.w95 = (state.w71 ^ state.w95);
    state.w115 = (state.w95 ^ state.w115);
    // w115 is combined with w9 in four basic forms: w95 = w9 & ~w115, w114 = w115 & w9, w100 =
    // w115 & ~w9 and w71 = w115 ^ w9. With w115 = 0b1100 and w9 = 0b1010 these are 0b0010, 0b1000,
    // 0b0100 and 0b0110. Each is then gated by w134 and w63, mixed with the w9 and w134 forms
    // parked after the w9 fold, passed through w89 and w112, and folded into w30, w40, w12 and
    // w26.
    state.w95 = (state.w9 & (state.w115 ^ 0xFFFFFFFF));
    state.w71 = (state.w134 & state.w95);
    state.w114 = (state.w115 & state.w9);
    state.w102 = (state.w134 & state.w114);
    state.w102 = (state.w95 ^ state.w102);
    state.w102 = (state.w63 | state.w102);
    state.w95 = (state.w9 | state.w115);
    state.w95 = (state.w134 & (state.w95 ^ 0xFFFFFFFF));
    state.w95 = (state.w95 & state.w63);
    state.w95 = (state.w100 ^ state.w95);
    state.w100 = (state.w115 & (state.w9 ^ 0xFFFFFFFF));
    state.w44 = (state.w134 & state.w100);
    state.w44 = (state.w100 ^ state.w44);
    state.w44 = (state.w44 & state.w63);
    state.w71 = (state.w100 ^ state.w71);
    state.w168 = (state.w63 | state.w71);
    state.w71 = (state.w71 & state.w63);
    state.w100 = (state.w9 | state.w100);
    state.w64 = (state.w134 & state.w100);
    state.w64 = (state.w114 ^ state.w64);
    state.w71 = (state.w64 ^ state.w71);
    state.w100 = (state.w100 ^ state.w134);
    state.w100 = (state.w63 & state.w100);
    state.w100 = (state.w142 ^ state.w100);
    state.w100 = (state.w89 & (state.w100 ^ 0xFFFFFFFF));
    state.w142 = (state.w115 & (state.w63 ^ 0xFFFFFFFF));
    state.w142 = (state.w148 ^ state.w142);
    state.w142 = (state.w89 & (state.w142 ^ 0xFFFFFFFF));
    state.w142 = (state.w71 ^ state.w142);
    state.w142 = (state.w142 & (state.w112 ^ 0xFFFFFFFF));
    state.w71 = (state.w115 ^ state.w9);
    state.w144 = (state.w71 ^ state.w144);
    state.w144 = (state.w89 & state.w144);
    state.w144 = (state.w95 ^ state.w144);
    state.w95 = (state.w134 & (state.w71 ^ 0xFFFFFFFF));
    state.w95 = (state.w9 ^ state.w95);
    state.w148 = (state.w63 | state.w95);
    state.w95 = (state.w63 | state.w95);
    state.w64 = (state.w134 & (state.w71 ^ 0xFFFFFFFF));
    state.w64 = (state.w115 ^ state.w64);
    state.w95 = (state.w64 ^ state.w95);
    state.w95 = (state.w89 & (state.w95 ^ 0xFFFFFFFF));
    state.w95 = (state.w168 ^ state.w95);
    state.w95 = (state.w95 & (state.w112 ^ 0xFFFFFFFF));
    state.w168 = (state.w134 & (state.w71 ^ 0xFFFFFFFF));
    state.w168 = (state.w63 | state.w168);
    state.w114 = (state.w134 & (state.w115 ^ 0xFFFFFFFF));
    state.w114 = (state.w71 ^ state.w114);
    state.w114 = (state.w114 ^ state.w63);
    state.w138 = (state.w115 ^ state.w138);
    state.w102 = (state.w138 ^ state.w102);
    state.w19 = (state.w102 ^ state.w19);
    state.w95 = (state.w19 ^ state.w95);
    state.w30 = (state.w95 ^ state.w30);
    state.w17 = (state.w17 & (state.w30 ^ 0xFFFFFFFF));
    state.w95 = (state.w89 & state.w138);
    state.w95 = (state.w114 ^ state.w95);
    state.w142 = (state.w95 ^ state.w142);
    state.w40 = (state.w142 ^ state.w40);
    // w40 is paired with w24 and w32. For example, w114 = w40 & ~w24, so w167 = w24 | w114 is w24
    // | w40; and w56 = w24 & ~w40, so w127 = w24 & ~w56 reduces to w24 & w40.
    state.w142 = (state.w40 ^ state.w24);
    state.w95 = (state.w32 | state.w40);
    state.w95 = (state.w142 ^ state.w95);
    state.w114 = (state.w40 & (state.w24 ^ 0xFFFFFFFF));
    state.w19 = (state.w114 & (state.w32 ^ 0xFFFFFFFF));
    state.w102 = (state.w114 & (state.w32 ^ 0xFFFFFFFF));
    state.w167 = (state.w24 | state.w114);
    state.w175 = (state.w167 & (state.w32 ^ 0xFFFFFFFF));
    state.w136 = (state.w167 & (state.w32 ^ 0xFFFFFFFF));
    state.w136 = (state.w24 ^ state.w136);
    state.w60 = (state.w114 ^ state.w60);
    state.w183 = (state.w114 & (state.w32 ^ 0xFFFFFFFF));
    state.w183 = (state.w24 ^ state.w183);
    state.w97 = (state.w40 | state.w24);
    state.w72 = (state.w97 ^ state.w72);
    state.w97 = (state.w40 & (state.w32 ^ 0xFFFFFFFF));
    state.w56 = (state.w24 & (state.w40 ^ 0xFFFFFFFF));
    state.w102 = (state.w56 ^ state.w102);
    state.w127 = (state.w24 & (state.w56 ^ 0xFFFFFFFF));
    state.w175 = (state.w127 ^ state.w175);
    state.w81 = (state.w32 | state.w127);
    state.w81 = (state.w56 ^ state.w81);
    state.w185 = (state.w56 & (state.w32 ^ 0xFFFFFFFF));
    state.w185 = (state.w167 ^ state.w185);
    state.w167 = (state.w56 ^ state.w32);
    state.w94 = (state.w40 & (state.w32 ^ 0xFFFFFFFF));
    state.w94 = (state.w40 ^ state.w94);
    state.w171 = (state.w40 & state.w24);
    state.w171 = (state.w171 & (state.w32 ^ 0xFFFFFFFF));
    state.w171 = (state.w127 ^ state.w171);
    // w148 and w168, built from w138 in the w115 stage, are gated by w89 and w112 and fold into
    // w12. The w71, w148 and w100 chain then folds into w26.
    state.w148 = (state.w138 ^ state.w148);
    state.w148 = (state.w89 & state.w148);
    state.w168 = (state.w138 ^ state.w168);
    state.w148 = (state.w168 ^ state.w148);
    state.w148 = (state.w148 | state.w112);
    state.w148 = (state.w144 ^ state.w148);
    state.w12 = (state.w148 ^ state.w12);
    state.w148 = (state.w134 & state.w115);
    state.w148 = (state.w71 ^ state.w148);
    state.w71 = (state.w63 & state.w148);
    state.w71 = (state.w138 ^ state.w71);
    state.w100 = (state.w71 ^ state.w100);
    state.w148 = (state.w63 & (state.w148 ^ 0xFFFFFFFF));
    state.w148 = (state.w64 ^ state.w148);
    state.w148 = (state.w89 & state.w148);
    state.w148 = (state.w44 ^ state.w148);
    state.w148 = (state.w112 | state.w148);
    state.w148 = (state.w100 ^ state.w148);
    state.w26 = (state.w148 ^ state.w26);
    // The final stage pairs the new w26 with w4 and the w50 and w4 forms. w148 = (w26 & w4) ^ w4
    // is w4 & ~w26, which then becomes w42 & ~(w4 & ~w26). For w26 = 0b1100 and w4 = 0b1010, w4 &
    // ~w26 = 0b0010, so w148 keeps every bit of w42 except bit 1. Most terms are then masked by
    // w42 and cleared where w124 is set.
    state.w148 = (state.w26 & state.w4);
    state.w148 = (state.w4 ^ state.w148);
    state.w148 = (state.w42 & (state.w148 ^ 0xFFFFFFFF));
    state.w100 = (state.w26 & state.w180);
    state.w100 = (state.w4 ^ state.w100);
    state.w44 = (state.w42 & (state.w100 ^ 0xFFFFFFFF));
    state.w100 = (state.w42 & (state.w100 ^ 0xFFFFFFFF));
    state.w64 = (state.w4 ^ state.w26);
    state.w64 = (state.w42 & (state.w64 ^ 0xFFFFFFFF));
    state.w71 = (state.w26 & state.w139);
    state.w71 = (state.w139 ^ state.w71);
    state.w138 = (state.w42 & (state.w26 ^ 0xFFFFFFFF));
    state.w144 = (state.w26 & state.w4);
    state.w144 = (state.w186 ^ state.w144);
    state.w144 = (state.w42 & (state.w144 ^ 0xFFFFFFFF));
    state.w168 = (state.w26 & (state.w180 ^ 0xFFFFFFFF));
    state.w168 = (state.w181 ^ state.w168);
    state.w138 = (state.w168 ^ state.w138);
    state.w148 = (state.w168 ^ state.w148);
    state.w148 = (state.w148 & (state.w124 ^ 0xFFFFFFFF));
    state.w168 = (state.w26 & (state.w4 ^ 0xFFFFFFFF));
    state.w168 = (state.w181 ^ state.w168);
    state.w168 = (state.w42 & state.w168);
    state.w127 = (state.w26 & state.w181);
    state.w127 = (state.w181 ^ state.w127);
    state.w174 = (state.w26 & (state.w181 ^ 0xFFFFFFFF));
    state.w174 = (state.w50 ^ state.w174);
    state.w64 = (state.w174 ^ state.w64);
    state.w64 = (state.w64 & (state.w124 ^ 0xFFFFFFFF));
    // w68, which still holds w4 | w50 from the w50 pair, becomes w26 & ~(w4 | w50). It is then
    // cleared where w42 is set, forced to 1 where w124 is set, and XORed with w138.
    state.w68 = (state.w26 & (state.w68 ^ 0xFFFFFFFF));
    state.w68 = (state.w68 & (state.w42 ^ 0xFFFFFFFF));
    state.w68 = (state.w124 | state.w68);
    state.w68 = (state.w138 ^ state.w68);
    state.w138 = (state.w26 & state.w50);
    state.w138 = (state.w186 ^ state.w138);
    state.w138 = (state.w42 & (state.w138 ^ 0xFFFFFFFF));
    state.w174 = (state.w26 & state.w4);
    state.w174 = (state.w42 & (state.w174 ^ 0xFFFFFFFF));
    state.w174 = (state.w71 ^ state.w174);
    state.w174 = (state.w174 & (state.w124 ^ 0xFFFFFFFF));
    state.w177 = (state.w26 & (state.w181 ^ 0xFFFFFFFF));
    state.w177 = (state.w4 ^ state.w177);
    // The last two statements finish the values parked after the second w42 fold: w1 becomes (w42
    // & ~w180) ^ w4 ^ (w26 & ~w181), and w74 absorbs it, giving w74 = (w124 | (w50 ^ (w42 &
    // ~w186))) ^ w1.
    state.w1 = (state.w177 ^ state.w1);
    state.w74 = (state.w1 ^ state.w74);
  }
}
