/*
 * Binds a game record list to a RecyclerView through BaseMultiItemQuickAdapter. The item type of
 * each GameRecordBean picks either a round title row (-1) or a record row (0, 1 or 2), and all
 * three record types share one layout. For record rows, bindRecord compares the fixed selfSlot
 * with the record's master to choose whose point of view the text takes. It then tints the row red
 * or green and appends an HP or bid number. Type 0 shows an attack, type 1 an auction purchase,
 * and type 2 an exchange with up to two HP rows and two boxes of index chips; nested detail
 * objects are null-checked before each read.
 */
package com.game.forest_game.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.shape.ShapeRelativeLayout;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.utils.TextViewUtils;
import com.game.forest_game.R;
import com.google.android.flexbox.FlexboxLayout;
import com.alrorix.model.gaming.GameRecordBean;
import com.alrorix.model.gaming.RecordAttackRecordDetail;
import com.alrorix.model.gaming.RecordAuctionRecordDetail;
import com.alrorix.model.gaming.RecordExchangeRecordDetail;
import com.alrorix.model.gaming.RecordExchangeRecordItem;

import java.util.Collection;
import java.util.List;

public final class RecordSingleAdapter extends BaseMultiItemQuickAdapter<GameRecordBean, BaseViewHolder> {
   /**
    * Seat number of the local player, compared with getMaster() on every bind to decide the
    * wording. It is fixed for the adapter's life, so showing records for another seat needs a new
    * adapter.
    */
   private final int selfSlot;
   /**
    * Colour strings parsed with Color.parseColor on each bind. The exchange rows use equal literal
    * strings instead of these fields, so changing a field does not recolour exchange rows.
    */
   private String redColor;
   private String greenColor;

   public RecordSingleAdapter(int selfSlot) {
      // No initial list is passed; records reach the adapter later through the base class.
      super(null);
      this.selfSlot = selfSlot;
      // Types 0, 1 and 2 inflate the same row layout and differ only in how bindRecord fills it,
      // while type -1 uses a title layout with a round_title view. A type other than these four
      // has no layout registered here.
      this.addItemType(0, R.layout.item_record_single);
      this.addItemType(1, R.layout.item_record_single);
      this.addItemType(2, R.layout.item_record_single);
      this.addItemType(-1, R.layout.item_record_title);
      this.redColor = "#FFFD5F62";
      this.greenColor = "#FF00DE75";
   }

   @Override
   public void convert(BaseViewHolder holder, GameRecordBean item) {
      this.bindRecord(holder, item);
   }

   protected void bindRecord(BaseViewHolder holder, GameRecordBean item) {
      // Each type is tested in its own if rather than else-if, but because the view type is a
      // single value, at most one block runs per bind.
      if (holder.getItemViewType() == -1) {
         // For example, round 4 shows 第4轮.
         holder.setText(R.id.round_title, (CharSequence)("第" + item.getRound() + "轮"));
      }

      if (holder.getItemViewType() == 0) {
         ShapeRelativeLayout recordLayout = (ShapeRelativeLayout)holder.getView(R.id.dis_record_rl);
         TextView recordText = (TextView)holder.getView(R.id.dis_record_tv);
         // A slave value of 0 selects the no-target wording, with no outcome and no background
         // tint.
         if (item.getSlave() == 0) {
            RecordAttackRecordDetail attack = item.getAttack();
            // Attacker HP of exactly 0 shows 跳过攻击 without the blood icon. Any other case,
            // including a null attack, shows the icon and appends the attacker HP. With a null
            // attack the text ends in the word null, because StringBuilder.append of a null
            // Integer writes null.
            if (attack != null && attack.getAttackerHp() == 0) {
               // The icon is cleared because a recycled row may still carry the icon from an
               // earlier bind.
               TextViewUtils.clearDrawables(recordText);
               holder.setText(R.id.dis_record_tv, (CharSequence)"跳过攻击");
            } else {
               TextViewUtils.setDrawables(recordText, R.drawable.record_game_blood_icon, TextViewUtils.DrawablePosition.RIGHT);
               StringBuilder builder = new StringBuilder().append("放弃攻击 ");
               RecordAttackRecordDetail currentAttack = item.getAttack();
               holder.setText(R.id.dis_record_tv,
                     (CharSequence)builder.append(currentAttack != null ? Integer.valueOf(currentAttack.getAttackerHp()) : null).toString());
            }
         } else {
            TextViewUtils.setDrawables(recordText, R.drawable.record_game_blood_icon, TextViewUtils.DrawablePosition.RIGHT);
            String sign = "+";
            // When the local player is the master, the row is worded as the player's own attack on
            // the slave seat.
            if (this.selfSlot == item.getMaster()) {
               RecordAttackRecordDetail attack = item.getAttack();
               String result;
               // Only a non-null attack whose isWin is false counts as a loss, giving a red
               // background and no plus sign; a null attack takes the success path. Example: slave
               // 3, a win and attacker HP 5 give 攻击3号成功 +5, while a loss gives 攻击3号失败 5.
               if (attack != null && !attack.isWin()) {
                  recordLayout.setShapeColor(Color.parseColor(this.redColor), com.blankj.utilcode.util.SizeUtils.dp2px(12.0F));
                  result = "失败";
                  sign = "";
               } else {
                  recordLayout.setShapeColor(Color.parseColor(this.greenColor), com.blankj.utilcode.util.SizeUtils.dp2px(12.0F));
                  result = "成功";
               }

               StringBuilder builder = new StringBuilder().append("攻击").append(item.getSlave())
                     .append('号').append(result).append(' ').append(sign);
               RecordAttackRecordDetail currentAttack = item.getAttack();
               holder.setText(R.id.dis_record_tv,
                     (CharSequence)builder.append(currentAttack != null ? Integer.valueOf(currentAttack.getAttackerHp()) : null).toString());
            } else {
               // Otherwise the row is worded from the attacked side and the colours swap. An
               // attack that did not win is green with a plus sign; anything else, including a
               // null attack, is red with no sign. The number shown is attackedHp. Example: master
               // 2 failing with attacked HP 4 gives 被2号攻击 +4.
               RecordAttackRecordDetail attack = item.getAttack();
               if (attack != null && !attack.isWin()) {
                  recordLayout.setShapeColor(Color.parseColor(this.greenColor), com.blankj.utilcode.util.SizeUtils.dp2px(12.0F));
               } else {
                  recordLayout.setShapeColor(Color.parseColor(this.redColor), com.blankj.utilcode.util.SizeUtils.dp2px(12.0F));
                  sign = "";
               }

               StringBuilder builder = new StringBuilder().append('被').append(item.getMaster())
                     .append("号攻击 ").append(sign);
               RecordAttackRecordDetail currentAttack = item.getAttack();
               holder.setText(R.id.dis_record_tv,
                     (CharSequence)builder.append(currentAttack != null ? Integer.valueOf(currentAttack.getAttackedHp()) : null).toString());
            }
         }
      }

      // Auction rows are always red and show the skill name and bid after a minus sign. For
      // example, skill X with bid 30 gives 购买「 X」 -30. A null auction prints null in both places.
      if (holder.getItemViewType() == 1) {
         ((ShapeRelativeLayout)holder.getView(R.id.dis_record_rl))
               .setShapeColor(Color.parseColor(this.redColor), com.blankj.utilcode.util.SizeUtils.dp2px(12.0F));
         StringBuilder builder = new StringBuilder().append("购买「 ");
         RecordAuctionRecordDetail auction = item.getAuction();
         StringBuilder skillBuilder = builder.append(auction != null ? auction.getSkillName() : null).append("」 -");
         RecordAuctionRecordDetail currentAuction = item.getAuction();
         holder.setText(R.id.dis_record_tv,
               (CharSequence)skillBuilder.append(currentAuction != null ? Integer.valueOf(currentAuction.getBid()) : null).toString());
      }

      if (holder.getItemViewType() == 2) {
         ShapeRelativeLayout recordLayout = (ShapeRelativeLayout)holder.getView(R.id.dis_record_rl);
         ShapeRelativeLayout receiveLayout = (ShapeRelativeLayout)holder.getView(R.id.dis_record_rec_rl);
         ShapeRelativeLayout indexLayout = (ShapeRelativeLayout)holder.getView(R.id.dis_index_record_rl);
         ShapeRelativeLayout acceptIndexLayout = (ShapeRelativeLayout)holder.getView(R.id.dis_index_accept_record_rl);
         FlexboxLayout indexFlex = (FlexboxLayout)holder.getView(R.id.index_flex);
         FlexboxLayout acceptIndexFlex = (FlexboxLayout)holder.getView(R.id.index_accept_flex);
         // The flex boxes are emptied first because holders are recycled. Without this, chips from
         // an earlier record would stay in front of the new ones.
         indexFlex.removeAllViews();
         acceptIndexFlex.removeAllViews();
         RecordExchangeRecordDetail exchange;
         RecordExchangeRecordItem party;
         int hp;
         List<Integer> targetIdx;
         Collection<Integer> targets;
         // Both branches fill the same four boxes. dis_record_rl is the red row with a minus sign
         // and dis_record_rec_rl the green row with a plus sign; index_flex holds the red chips
         // and index_accept_flex the green ones. In this branch every caption names the slave
         // seat.
         if (this.selfSlot == item.getMaster()) {
            // Local player initiated the exchange: initiator side loses, acceptor side gains
            exchange = item.getExchange();
            // A missing exchange or initiator is read as 0 HP. That skips the red text here and
            // hides the row further down.
            if (exchange != null && (party = exchange.getInitiator()) != null) {
               hp = party.getHp();
            } else {
               hp = 0;
            }

            // Only positive HP fills the text. For example, slave 5 with initiator HP 3 gives
            // 与5号交易  -3, which has two spaces because 号交易 ends in a space and the sign begins with
            // one.
            if (hp > 0) {
               recordLayout.setShapeColor(Color.parseColor("#FFFD5F62"), com.blankj.utilcode.util.SizeUtils.dp2px(12.0F));
               StringBuilder builder = new StringBuilder().append('与').append(item.getSlave())
                     .append("号交易 ").append(" -");
               exchange = item.getExchange();
               Integer initiatorHp;
               if (exchange != null && (party = exchange.getInitiator()) != null) {
                  initiatorHp = Integer.valueOf(party.getHp());
               } else {
                  initiatorHp = null;
               }

               holder.setText(R.id.dis_record_tv, (CharSequence)builder.append(initiatorHp).toString());
            }

            exchange = item.getExchange();
            if (exchange != null && (party = exchange.getAcceptor()) != null) {
               hp = party.getHp();
            } else {
               hp = 0;
            }

            // The acceptor side works the same way in green with a plus sign: slave 5 with
            // acceptor HP 2 gives 与5号交易  +2.
            if (hp > 0) {
               receiveLayout.setShapeColor(Color.parseColor("#FF00DE75"), com.blankj.utilcode.util.SizeUtils.dp2px(12.0F));
               StringBuilder builder = new StringBuilder().append('与').append(item.getSlave())
                     .append("号交易 ").append(" +");
               exchange = item.getExchange();
               Integer acceptorHp;
               if (exchange != null && (party = exchange.getAcceptor()) != null) {
                  acceptorHp = Integer.valueOf(party.getHp());
               } else {
                  acceptorHp = null;
               }

               holder.setText(R.id.dis_record_rec_tv, (CharSequence)builder.append(acceptorHp).toString());
            }

            exchange = item.getExchange();
            if (exchange != null && (party = exchange.getInitiator()) != null) {
               hp = party.getHp();
            } else {
               hp = 0;
            }

            // Visibility is decided apart from the text: a row is hidden only when HP is exactly
            // 0, and any nonzero value leaves it shown.
            holder.setGone(R.id.dis_record_rl, hp == 0);
            exchange = item.getExchange();
            if (exchange != null && (party = exchange.getAcceptor()) != null) {
               hp = party.getHp();
            } else {
               hp = 0;
            }

            holder.setGone(R.id.dis_record_rec_rl, hp == 0);
            exchange = item.getExchange();
            if (exchange != null && (party = exchange.getInitiator()) != null) {
               targetIdx = party.getTargetIdx();
            } else {
               targetIdx = null;
            }

            targets = targetIdx;
            // A non-empty initiator index list puts one chip per index into the red box, in list
            // order, under a caption with a minus sign.
            if (targets != null && !targets.isEmpty()) {
               holder.setText(R.id.dis_index_record_tv, (CharSequence)("与" + item.getSlave() + "号交易 -"));
               exchange = item.getExchange();
               if (exchange != null) {
                  party = exchange.getInitiator();
                  if (party != null) {
                     targetIdx = party.getTargetIdx();
                     if (targetIdx != null) {
                        for (Integer index : targetIdx) {
                           int value = index.intValue();
                           // Each chip is inflated without a parent, so the root layout attributes
                           // of item_record_index are not applied, and addView gives it the flex
                           // box's default layout params.
                           View indexView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_record_index, null);
                           ((ShapeTextView)indexView.findViewById(R.id.index_record_tv)).setText((CharSequence)String.valueOf(value));
                           indexFlex.addView(indexView);
                        }
                     }
                  }
               }

               indexLayout.setShapeColor(Color.parseColor("#FFFD5F62"), com.blankj.utilcode.util.SizeUtils.dp2px(12.0F));
            }

            exchange = item.getExchange();
            if (exchange != null && (party = exchange.getAcceptor()) != null) {
               targetIdx = party.getTargetIdx();
            } else {
               targetIdx = null;
            }

            targets = targetIdx;
            // A non-empty acceptor index list fills the green box the same way, under a caption
            // with a plus sign.
            if (targets != null && !targets.isEmpty()) {
               acceptIndexLayout.setShapeColor(Color.parseColor("#FF00DE75"), com.blankj.utilcode.util.SizeUtils.dp2px(12.0F));
               holder.setText(R.id.dis_index_accept_record_tv, (CharSequence)("与" + item.getSlave() + "号交易 +"));
               exchange = item.getExchange();
               if (exchange != null) {
                  party = exchange.getAcceptor();
                  if (party != null) {
                     targetIdx = party.getTargetIdx();
                     if (targetIdx != null) {
                        for (Integer index : targetIdx) {
                           int value = index.intValue();
                           View indexView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_record_index, null);
                           ((ShapeTextView)indexView.findViewById(R.id.index_record_tv)).setText((CharSequence)String.valueOf(value));
                           acceptIndexFlex.addView(indexView);
                        }
                     }
                  }
               }
            }

            exchange = item.getExchange();
            if (exchange != null && (party = exchange.getInitiator()) != null) {
               targetIdx = party.getTargetIdx();
            } else {
               targetIdx = null;
            }

            targets = targetIdx;
            // A null or empty list hides the whole box. Any caption or tint already on it stays,
            // but is not shown.
            holder.setGone(R.id.dis_index_record_rl, targets == null || targets.isEmpty());
            exchange = item.getExchange();
            if (exchange != null && (party = exchange.getAcceptor()) != null) {
               targetIdx = party.getTargetIdx();
            } else {
               targetIdx = null;
            }

            targets = targetIdx;
            // The acceptor box follows the same rule, using the acceptor's list.
            holder.setGone(R.id.dis_index_accept_record_rl, targets == null || targets.isEmpty());
         } else {
            // Local player accepted the exchange: acceptor side loses, initiator side gains
            exchange = item.getExchange();
            // Roles are swapped from the master branch: acceptor HP feeds the red minus row,
            // initiator HP feeds the green plus row, and each caption names the master seat.
            // Example: master 1 with acceptor HP 2 and initiator HP 6 gives 与1号交易  -2 and 与1号交易
            // +6.
            if (exchange != null && (party = exchange.getAcceptor()) != null) {
               hp = party.getHp();
            } else {
               hp = 0;
            }

            if (hp > 0) {
               recordLayout.setShapeColor(Color.parseColor("#FFFD5F62"), com.blankj.utilcode.util.SizeUtils.dp2px(12.0F));
               StringBuilder builder = new StringBuilder().append('与').append(item.getMaster())
                     .append("号交易 ").append(" -");
               exchange = item.getExchange();
               Integer acceptorHp;
               if (exchange != null && (party = exchange.getAcceptor()) != null) {
                  acceptorHp = Integer.valueOf(party.getHp());
               } else {
                  acceptorHp = null;
               }

               holder.setText(R.id.dis_record_tv, (CharSequence)builder.append(acceptorHp).toString());
            }

            exchange = item.getExchange();
            if (exchange != null && (party = exchange.getInitiator()) != null) {
               hp = party.getHp();
            } else {
               hp = 0;
            }

            // Positive initiator HP fills the green row for this side.
            if (hp > 0) {
               receiveLayout.setShapeColor(Color.parseColor("#FF00DE75"), com.blankj.utilcode.util.SizeUtils.dp2px(12.0F));
               StringBuilder builder = new StringBuilder().append('与').append(item.getMaster())
                     .append("号交易 ").append(" +");
               exchange = item.getExchange();
               Integer initiatorHp;
               if (exchange != null && (party = exchange.getInitiator()) != null) {
                  initiatorHp = Integer.valueOf(party.getHp());
               } else {
                  initiatorHp = null;
               }

               holder.setText(R.id.dis_record_rec_tv, (CharSequence)builder.append(initiatorHp).toString());
            }

            exchange = item.getExchange();
            if (exchange != null && (party = exchange.getInitiator()) != null) {
               hp = party.getHp();
            } else {
               hp = 0;
            }

            // The hide checks come in the opposite order from the master branch, but the pairing
            // matches the text above: initiator HP controls the green row and acceptor HP the red
            // row.
            holder.setGone(R.id.dis_record_rec_rl, hp == 0);
            exchange = item.getExchange();
            if (exchange != null && (party = exchange.getAcceptor()) != null) {
               hp = party.getHp();
            } else {
               hp = 0;
            }

            holder.setGone(R.id.dis_record_rl, hp == 0);
            exchange = item.getExchange();
            if (exchange != null && (party = exchange.getAcceptor()) != null) {
               targetIdx = party.getTargetIdx();
            } else {
               targetIdx = null;
            }

            targets = targetIdx;
            // Acceptor indices fill the red chip box, captioned with the master seat and a minus
            // sign.
            if (targets != null && !targets.isEmpty()) {
               holder.setText(R.id.dis_index_record_tv, (CharSequence)("与" + item.getMaster() + "号交易 -"));
               exchange = item.getExchange();
               if (exchange != null) {
                  party = exchange.getAcceptor();
                  if (party != null) {
                     targetIdx = party.getTargetIdx();
                     if (targetIdx != null) {
                        for (Integer index : targetIdx) {
                           int value = index.intValue();
                           View indexView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_record_index, null);
                           ((ShapeTextView)indexView.findViewById(R.id.index_record_tv)).setText((CharSequence)String.valueOf(value));
                           indexFlex.addView(indexView);
                        }
                     }
                  }
               }

               indexLayout.setShapeColor(Color.parseColor("#FFFD5F62"), com.blankj.utilcode.util.SizeUtils.dp2px(12.0F));
            }

            exchange = item.getExchange();
            if (exchange != null && (party = exchange.getInitiator()) != null) {
               targetIdx = party.getTargetIdx();
            } else {
               targetIdx = null;
            }

            targets = targetIdx;
            // Initiator indices fill the green chip box, captioned with the master seat and a plus
            // sign.
            if (targets != null && !targets.isEmpty()) {
               acceptIndexLayout.setShapeColor(Color.parseColor("#FF00DE75"), com.blankj.utilcode.util.SizeUtils.dp2px(12.0F));
               holder.setText(R.id.dis_index_accept_record_tv, (CharSequence)("与" + item.getMaster() + "号交易 +"));
               exchange = item.getExchange();
               if (exchange != null) {
                  party = exchange.getInitiator();
                  if (party != null) {
                     targetIdx = party.getTargetIdx();
                     if (targetIdx != null) {
                        for (Integer index : targetIdx) {
                           int value = index.intValue();
                           View indexView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_record_index, null);
                           ((ShapeTextView)indexView.findViewById(R.id.index_record_tv)).setText((CharSequence)String.valueOf(value));
                           acceptIndexFlex.addView(indexView);
                        }
                     }
                  }
               }
            }

            exchange = item.getExchange();
            if (exchange != null && (party = exchange.getInitiator()) != null) {
               targetIdx = party.getTargetIdx();
            } else {
               targetIdx = null;
            }

            targets = targetIdx;
            // As in the master branch, a null or empty list hides its box, with the initiator list
            // tied to the green box here.
            holder.setGone(R.id.dis_index_accept_record_rl, targets == null || targets.isEmpty());
            exchange = item.getExchange();
            if (exchange != null && (party = exchange.getAcceptor()) != null) {
               targetIdx = party.getTargetIdx();
            } else {
               targetIdx = null;
            }

            targets = targetIdx;
            // The acceptor list decides whether the red box stays visible.
            holder.setGone(R.id.dis_index_record_rl, targets == null || targets.isEmpty());
         }
      }
   }
}
