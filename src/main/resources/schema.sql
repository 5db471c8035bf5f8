-- Tables written and read by cc.pp.e.bozhu.bozhuDao. Column types follow what it binds.
CREATE TABLE IF NOT EXISTS `a_bz_bozhu` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `username` VARCHAR(255),
  `ptype` VARCHAR(64),
  `contactorid` INT,
  `typeid` INT,
  `nickname` VARCHAR(255),
  `description` TEXT,
  `createtime` INT
);

-- id is the key so that REPLACE overwrites an account's detail row.
CREATE TABLE IF NOT EXISTS `a_bz_lastdetail` (
  `id` INT NOT NULL PRIMARY KEY,
  `verify` INT,
  `influence` INT,
  `active` INT,
  `wbnum` INT,
  `fannum` INT,
  `malerate` FLOAT,
  `vrate` FLOAT,
  `exsit_fan_rate` FLOAT,
  `act_fan` INT,
  `act_fan_rate` FLOAT,
  `fan_fans` INT,
  `act_fan_fans` INT,
  `wb_avg_daily` INT,
  `wb_avg_repost_lastweek` INT,
  `wb_avg_repost_lastmonth` INT,
  `wb_avg_repost` INT,
  `orig_wb_rate` FLOAT,
  `orig_wb_avg_repost` INT,
  `wb_avg_valid_repost_lastweek` INT,
  `wb_avg_valid_repost_lastmonth` INT,
  `rt_user_avg_quality` INT,
  `avg_valid_fan_cover_last100` INT
);
